// Stand-in for Minecraft.
package net.minecraft.util;

public final class Mth {

    private Mth() {
    }

    public static double m_14008_(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }
}

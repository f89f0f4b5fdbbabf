// Stand-in for Minecraft.
package net.minecraft.sounds;

public final class SoundEvents {

    public static final String f_11668_ = "f_11668_";

    private SoundEvents() {
    }
}

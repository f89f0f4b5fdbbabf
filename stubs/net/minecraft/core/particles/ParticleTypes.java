// Stand-in for Minecraft.
package net.minecraft.core.particles;

public final class ParticleTypes {

    public static final String f_123794_ = "block";

    private ParticleTypes() {
    }
}

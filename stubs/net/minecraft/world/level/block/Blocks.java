// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public final class Blocks {

    public static final Block AIR = new Block();
    public static final Block f_50073_ = new Block();

    private Blocks() {
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

public final class Enchantments {

    public static final Enchantment f_44978_ = vanilla();
    public static final Enchantment f_44979_ = vanilla();
    public static final Enchantment f_44981_ = vanilla();
    public static final Enchantment f_44986_ = vanilla();
    public static final Enchantment f_44962_ = vanilla();
    public static final Enchantment f_44963_ = vanilla();

    private Enchantments() {
    }

    private static Enchantment vanilla() {
        // Null category here, unlike Minecraft, where each has one.
        return new Enchantment(Enchantment.Rarity.COMMON, null, null);
    }
}

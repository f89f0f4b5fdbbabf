// Stand-in for Forge: registries by "modid:name".
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ForgeRegistries {

    public static final Map<String, Item> ITEMS = new HashMap<>();
    public static final Map<String, Enchantment> ENCHANTMENTS = new HashMap<>();

    private ForgeRegistries() {
    }
}

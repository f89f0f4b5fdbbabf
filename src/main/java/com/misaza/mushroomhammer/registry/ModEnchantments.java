/*
 * Defines an enchantment category that accepts only MushroomHammerItem instances and queues three
 * enchantments (density, breach, wind_burst) on a deferred register under the mushroomhammer
 * namespace. The RegistryObject fields resolve only after register has attached that deferred
 * register to the mod event bus.
 */
package com.misaza.mushroomhammer.registry;

import com.misaza.mushroomhammer.enchantment.BreachEnchantment;
import com.misaza.mushroomhammer.enchantment.DensityEnchantment;
import com.misaza.mushroomhammer.enchantment.WindBurstEnchantment;
import com.misaza.mushroomhammer.item.MushroomHammerItem;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEnchantments {

    /**
     * An instanceof test, so subclasses of MushroomHammerItem also qualify and every other item is
     * rejected.
     */
    public static final EnchantmentCategory MUSHROOM_HAMMER =
            EnchantmentCategory.create("mushroom_hammer", item -> item instanceof MushroomHammerItem);

    private static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "mushroomhammer");

    public static final RegistryObject<Enchantment> DENSITY =
            ENCHANTMENTS.register("density", DensityEnchantment::new);

    public static final RegistryObject<Enchantment> BREACH =
            ENCHANTMENTS.register("breach", BreachEnchantment::new);

    public static final RegistryObject<Enchantment> WIND_BURST =
            ENCHANTMENTS.register("wind_burst", WindBurstEnchantment::new);

    private ModEnchantments() {
    }

    public static void register(IEventBus modEventBus) {
        // Call this once during mod construction, because the entries are created only when the
        // registry event this subscribes to fires.
        ENCHANTMENTS.register(modEventBus);
    }
}

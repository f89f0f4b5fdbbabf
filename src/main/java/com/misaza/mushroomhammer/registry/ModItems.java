/*
 * Registers the single mushroom hammer item on a deferred item register under the mushroomhammer
 * namespace, and register hooks it onto the mod event bus.
 */
package com.misaza.mushroomhammer.registry;

import com.misaza.mushroomhammer.item.MushroomHammerItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {

    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "mushroomhammer");

    /**
     * Forge calls the supplier at registration time, so the item, built with 325 through m_41503_
     * and Rarity.UNCOMMON through m_41497_, is created then and not at class load.
     */
    public static final RegistryObject<Item> MUSHROOM_HAMMER =
            ITEMS.register("mushroom_hammer",
                    () -> new MushroomHammerItem(new Item.Properties().m_41503_(325).m_41497_(Rarity.UNCOMMON)));

    private ModItems() {
    }

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}

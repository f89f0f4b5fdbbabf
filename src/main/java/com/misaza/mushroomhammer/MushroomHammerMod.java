/*
 * Entry point Forge constructs for mod id mushroomhammer; it hands the mod event bus to ModItems
 * and ModEnchantments before registration is posted, the order HammerExample.start() follows.
 */
package com.misaza.mushroomhammer;

import com.misaza.mushroomhammer.registry.ModEnchantments;
import com.misaza.mushroomhammer.registry.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("mushroomhammer")
public final class MushroomHammerMod {

    public MushroomHammerMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModEnchantments.register(modEventBus);
    }
}

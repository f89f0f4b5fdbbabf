/*
 * Rare hammer enchantment whose level values grow linearly and whose m_5975_ check also rejects
 * DENSITY, matching the rejection of BREACH in DensityEnchantment.
 */
package com.misaza.mushroomhammer.enchantment;

import com.misaza.mushroomhammer.registry.ModEnchantments;

import net.minecraft.world.item.enchantment.Enchantment;

public final class BreachEnchantment extends HammerEnchantment {

    public BreachEnchantment() {
        super(Rarity.RARE);
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 15 and level 4 gives 15 + 3 * 9 = 42; m_6175_ adds 25 to this.
        return 15 + (level - 1) * 9;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 25;
    }

    @Override
    public int m_6586_() {
        return 4;
    }

    @Override
    protected boolean m_5975_(Enchantment other) {
        return super.m_5975_(other) && other != ModEnchantments.DENSITY.get();
    }
}

/*
 * Common hammer enchantment whose level values grow by eight per level and whose m_5975_ check
 * also rejects BREACH, matching the rule in BreachEnchantment.
 */
package com.misaza.mushroomhammer.enchantment;

import com.misaza.mushroomhammer.registry.ModEnchantments;

import net.minecraft.world.item.enchantment.Enchantment;

public final class DensityEnchantment extends HammerEnchantment {

    public DensityEnchantment() {
        super(Rarity.COMMON);
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 5 and level 5 gives 5 + 4 * 8 = 37; m_6175_ adds 20 to this.
        return 5 + (level - 1) * 8;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 20;
    }

    @Override
    public int m_6586_() {
        return 5;
    }

    @Override
    protected boolean m_5975_(Enchantment other) {
        return super.m_5975_(other) && other != ModEnchantments.BREACH.get();
    }
}

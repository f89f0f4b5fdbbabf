/*
 * Rare hammer enchantment with no extra exclusions; in applyVerticalImpact each level raises the
 * attacker's bounce by 20 percent.
 */
package com.misaza.mushroomhammer.enchantment;

import net.minecraft.world.item.enchantment.Enchantment;

public final class WindBurstEnchantment extends HammerEnchantment {

    public WindBurstEnchantment() {
        super(Rarity.RARE);
    }

    @Override
    public int m_6183_(int level) {
        return 15 + (level - 1) * 10;
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + 25;
    }

    @Override
    public int m_6586_() {
        return 3;
    }
}

/*
 * Common base for the three hammer enchantments: each is tied to ModEnchantments.MUSHROOM_HAMMER
 * and the main hand only, with m_6591_ fixed false and m_6594_ and m_6592_ fixed true.
 */
package com.misaza.mushroomhammer.enchantment;

import com.misaza.mushroomhammer.registry.ModEnchantments;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public abstract class HammerEnchantment extends Enchantment {

    protected HammerEnchantment(Rarity rarity) {
        super(rarity, ModEnchantments.MUSHROOM_HAMMER, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public boolean m_6591_() {
        return false;
    }

    @Override
    public boolean m_6594_() {
        return true;
    }

    @Override
    public boolean m_6592_() {
        return true;
    }
}

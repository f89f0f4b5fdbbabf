/*
 * Hammer item whose main-hand modifiers add 7 to f_22281_ and -3.1 to f_22283_. m_7579_ passes 1
 * to m_41622_ on each call, and canApplyAtEnchantingTable allows only six vanilla enchantments
 * plus DENSITY, BREACH and WIND_BURST. The tooltip puts two translated lines ahead of the base
 * tooltip.
 */
package com.misaza.mushroomhammer.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.misaza.mushroomhammer.registry.ModEnchantments;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public final class MushroomHammerItem extends Item {

    /**
     * This is built once in the constructor and returned for every main-hand query, and the
     * ImmutableMultimap cannot be changed by callers.
     */
    private final Multimap<Attribute, AttributeModifier> mainHandModifiers;

    public MushroomHammerItem(Properties properties) {
        super(properties);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The inherited f_41374_ and f_41375_ supply the modifier UUIDs, and both modifiers use
        // ADDITION.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Mushroom hammer damage", 7.0D, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Mushroom hammer speed", -3.1D, AttributeModifier.Operation.ADDITION));
        this.mainHandModifiers = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Every other slot falls back to the base modifiers, so the two bonuses count only in the
        // main hand.
        return slot == EquipmentSlot.MAINHAND ? mainHandModifiers : super.m_7167_(slot);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The callback calls m_21166_ with MAINHAND on the entity it receives, and the method then
        // returns true.
        stack.m_41622_(1, attacker, entity -> entity.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }

    @Override
    public int m_6473_() {
        return 14;
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        // This is true only when m_41613_ is exactly 1.
        return stack.m_41613_() == 1;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // These are identity checks, and the stack is never inspected, so the answer depends only
        // on the enchantment.
        return enchantment == Enchantments.f_44978_
                || enchantment == Enchantments.f_44979_
                || enchantment == Enchantments.f_44981_
                || enchantment == Enchantments.f_44986_
                || enchantment == Enchantments.f_44962_
                || enchantment == Enchantments.f_44963_
                || enchantment == ModEnchantments.DENSITY.get()
                || enchantment == ModEnchantments.BREACH.get()
                || enchantment == ModEnchantments.WIND_BURST.get();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The dark red line comes before the gray one, and both precede whatever the base method
        // appends.
        tooltip.add(Component.m_237115_("tooltip.mushroomhammer.aerial_impact").m_130940_(ChatFormatting.DARK_RED));
        tooltip.add(Component.m_237115_("tooltip.mushroomhammer.formula").m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, level, tooltip, flag);
    }
}

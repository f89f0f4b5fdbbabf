// Stand-in for Minecraft and Forge.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;

public class Item {

    protected static final UUID f_41374_ = UUID.randomUUID();
    protected static final UUID f_41375_ = UUID.randomUUID();

    public final int durability;

    public Item(Properties properties) {
        this.durability = properties.durability;
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public int m_6473_() {
        return 0;
    }

    /**
     * Always false; Minecraft returns true for unstackable items with durability.
     */
    public boolean m_8120_(ItemStack stack) {
        return false;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.category.canEnchant(this);
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public static class Properties {

        private int durability;

        /**
         * Minecraft also sets the max stack size to one.
         */
        public Properties m_41503_(int durability) {
            this.durability = durability;
            return this;
        }

        /**
         * Ignored here; Minecraft keeps the rarity.
         */
        public Properties m_41497_(Rarity rarity) {
            return this;
        }
    }
}

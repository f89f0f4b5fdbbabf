// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {

    /**
     * Set directly here; Minecraft derives armour from the armour attribute.
     */
    public int armor;
    public final Map<Attribute, Double> attributes = new HashMap<>();
    public ItemStack mainHand;

    public LivingEntity(Level level) {
        super(level);
    }

    public int m_21230_() {
        return armor;
    }

    public double m_21133_(Attribute attribute) {
        return attributes.getOrDefault(attribute, 0.0D);
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public void m_21166_(EquipmentSlot slot) {
        System.out.println("broken: " + slot);
    }
}

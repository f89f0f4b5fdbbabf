/*
 * Starts the mod once through HammerExample.start(), then stages a falling hammer hit before each
 * test and posts a LivingHurtEvent of 8 damage on the returned bus. Each test changes one input of
 * that hit and checks the resulting damage, the motion and fall distance left on attacker and
 * target, or the item's durability, enchanting and compatibility rules.
 */
package com.misaza.mushroomhammer;

import static org.junit.jupiter.api.Assertions.*;

import com.misaza.mushroomhammer.registry.ModEnchantments;
import com.misaza.mushroomhammer.registry.ModItems;
import com.misaza.mushroomhammer.util.HammerPhysics;

import example.HammerExample;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MushroomHammerTest {

    private static IEventBus forgeBus;

    private ServerLevel level;
    private ItemStack hammer;
    private LivingEntity attacker;
    private LivingEntity target;
    private DamageSource source;

    /**
     * Runs once per class, since every RegistryObject.get() throws until start() has constructed
     * the mod and posted registration.
     */
    @BeforeAll
    static void startMod() throws Exception {
        forgeBus = HammerExample.start();
    }

    @BeforeEach
    void stageFallingHit() {
        level = new ServerLevel();
        hammer = new ItemStack(ModItems.MUSHROOM_HAMMER.get());
        attacker = new LivingEntity(level);
        attacker.motion = new Vec3(0.0D, -0.8D, 0.0D);
        attacker.f_19789_ = 6.0F;
        attacker.mainHand = hammer;
        target = new LivingEntity(level);
        // One block along +z from the attacker at the origin, so being knocked away means positive
        // z motion.
        target.position = new Vec3(0.0D, 0.0D, 1.0D);
        // The attacker is both causing and direct entity; the last two blockers below change this
        // and leave motion untouched.
        source = new DamageSource(attacker, attacker);
    }

    /**
     * Enchantments added here stay on the hammer until the next reset; returns the amount left
     * after every listener on the bus has run.
     */
    private float hit(Enchantment enchantment, int enchantmentLevel) {
        hammer.enchantments.put(enchantment, enchantmentLevel);
        LivingHurtEvent event = new LivingHurtEvent(target, source, 8.0F);
        forgeBus.post(event);
        return event.getAmount();
    }

    @Test
    void registrationPutsTheHammerAndEnchantmentsInForgeRegistries() {
        assertSame(ModItems.MUSHROOM_HAMMER.get(), ForgeRegistries.ITEMS.get("mushroomhammer:mushroom_hammer"));
        for (String name : List.of("density", "breach", "wind_burst")) {
            assertNotNull(ForgeRegistries.ENCHANTMENTS.get("mushroomhammer:" + name));
        }
    }

    @Test
    void fallingDensityHitAddsDamageBouncesTheAttackerHigherWithWindBurstAndDrivesAnAirborneTargetDown() {
        // Density 3 after a 6-block fall turns 8.0 into 10.25.
        assertEquals(10.25F, hit(ModEnchantments.DENSITY.get(), 3), 1.0E-4F);
        double bounce = attacker.motion.f_82480_;
        assertTrue(bounce > 0.0D && target.motion.f_82480_ < 0.0D);
        // The smash clears the attacker's fall distance and leaves the target with 1.5.
        assertEquals(0.0F, attacker.f_19789_);
        assertEquals(1.5F, target.f_19789_, 1.0E-4F);
        stageFallingHit();
        hit(ModEnchantments.WIND_BURST.get(), 3);
        assertTrue(attacker.motion.f_82480_ > bounce);
    }

    @Test
    void noSmashWithoutAnAerialDirectHammerHitOnTheServer() {
        // Each blocker spoils one condition: ground, riding, water, the level's f_46443_ flag, a
        // plain item, no fall, an indirect hit, a hit caused by someone else.
        List<Runnable> blockers = List.of(
                () -> attacker.onGround = true,
                () -> attacker.passenger = true,
                () -> attacker.inWater = true,
                () -> level.f_46443_ = true,
                () -> attacker.mainHand = new ItemStack(new Item(new Item.Properties())),
                () -> attacker.motion = new Vec3(0.02D, 0.0D, 0.0D),
                () -> source = new DamageSource(attacker, new Entity(level)),
                () -> source = new DamageSource(new Entity(level), new Entity(level)));
        for (Runnable blocker : blockers) {
            stageFallingHit();
            blocker.run();
            Vec3 motion = attacker.motion;
            hit(ModEnchantments.DENSITY.get(), 3);
            // Entity.m_20334_ always stores a new Vec3, so any velocity change fails assertSame.
            assertSame(motion, attacker.motion);
        }
    }

    @Test
    void breachAddsMoreAgainstArmourAndLessAgainstToughness() {
        float[] damage = new float[3];
        for (int i = 0; i < 3; i++) {
            stageFallingHit();
            // Case 0 is armour 10, case 1 armour 20, case 2 armour 20 with toughness 20.
            target.armor = i == 0 ? 10 : 20;
            target.attributes.put(Attributes.f_22285_, i == 2 ? 20.0D : 0.0D);
            damage[i] = hit(ModEnchantments.BREACH.get(), 4);
        }
        // Breach 4 against armour 20 alone gives 12.8, 1.6 times the base 8.0.
        assertEquals(12.8F, damage[1], 1.0E-4F);
        assertTrue(8.0F < damage[0] && damage[0] < damage[1] && 8.0F < damage[2] && damage[2] < damage[1]);
    }

    @Test
    void groundedTargetLandsOnTheBlockUnderItInsteadOfBeingDrivenDown() {
        float[] landing = {0.0F};
        // Directly under the target at (0, 0, 1); its fall hook records the fall distance handed
        // to it.
        level.blocks.put(new BlockPos(0, -1, 1), new Block() {
            @Override
            public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
                landing[0] = fallDistance;
            }
        }.m_49966_());
        target.onGround = true;
        hit(ModEnchantments.DENSITY.get(), 0);
        // Even without density, the grounded target lands with 1.5 and keeps no vertical motion.
        assertEquals(1.5F, landing[0], 1.0E-4F);
        assertEquals(0.0D, target.motion.f_82480_);
    }

    @Test
    void dashKnocksTheTargetAwayAndSlowsTheAttacker() {
        attacker.motion = new Vec3(0.0D, 0.0D, 0.5D);
        hit(ModEnchantments.DENSITY.get(), 0);
        assertTrue(target.motion.f_82481_ > 0.0D);
        assertTrue(attacker.motion.f_82481_ < 0.5D && attacker.motion.f_82481_ > 0.0D);
    }

    @Test
    void eachHitWearsOneDurabilityPointAndTheHammerBreaksAt325() {
        for (int i = 0; i < 324; i++) {
            hammer.m_41720_().m_7579_(hammer, target, attacker);
        }
        assertEquals(324, hammer.damage);
        // The 325th point breaks it and the stack count drops to 0.
        hammer.m_41720_().m_7579_(hammer, target, attacker);
        assertEquals(0, hammer.m_41613_());
    }

    @Test
    void enchantingTableOffersItsList() {
        // The vanilla and anonymous enchantments here have null categories, so the answers must
        // come from the hammer's own override, not Item's category check.
        Item item = hammer.m_41720_();
        assertTrue(item.canApplyAtEnchantingTable(hammer, Enchantments.f_44978_));
        assertTrue(item.canApplyAtEnchantingTable(hammer, ModEnchantments.WIND_BURST.get()));
        assertFalse(item.canApplyAtEnchantingTable(hammer, new Enchantment(Enchantment.Rarity.RARE, null, null) { }));
    }

    @Test
    void densityAndBreachExcludeEachOtherAndOnlyTheHammerTakesThem() {
        Enchantment density = ModEnchantments.DENSITY.get();
        Enchantment breach = ModEnchantments.BREACH.get();
        // Checked both ways because isCompatibleWith needs each side's m_5975_ to agree.
        assertFalse(density.isCompatibleWith(breach) || breach.isCompatibleWith(density));
        assertTrue(density.isCompatibleWith(ModEnchantments.WIND_BURST.get()));
        assertTrue(ModEnchantments.MUSHROOM_HAMMER.canEnchant(hammer.m_41720_()));
        assertFalse(ModEnchantments.MUSHROOM_HAMMER.canEnchant(new Item(new Item.Properties())));
    }

    @Test
    void upwardVelocityRisesToTheHeight() {
        double height = 0.0D;
        // Replays flight tick by tick: rise by v, then subtract 0.08 gravity and keep 98% for
        // drag, until v is no longer positive.
        for (double v = HammerPhysics.upwardVelocityForHeight(3.0D); v > 0.0D; v = (v - 0.08D) * 0.98D) {
            height += v;
        }
        assertEquals(3.0D, height, 1.0E-3D);
    }
}

/*
 * Turns a hit by an attacker holding the mushroom hammer into a moving smash. onLivingHurt checks
 * the source and weapon, then converts the attacker's motion and f_19789_ into vertical and
 * horizontal block distances. It adds Density and Breach damage and passes the distances to
 * applyVerticalImpact and applyHorizontalImpact, which set velocities through HammerPhysics.
 * Afterwards it zeroes the attacker's f_19789_, sets f_19864_ on both entities and, on a
 * ServerLevel, plays particles and a sound at the target.
 */
package com.misaza.mushroomhammer.event;

import com.misaza.mushroomhammer.item.MushroomHammerItem;
import com.misaza.mushroomhammer.registry.ModEnchantments;
import com.misaza.mushroomhammer.util.HammerPhysics;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mushroomhammer", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class HammerCombatEvents {

    /**
     * Compared with per-tick motion times 20, so the limit is 0.025 blocks per tick.
     */
    private static final double MIN_HORIZONTAL_SPEED_BPS = 0.5D;

    private HammerCombatEvents() {
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity target = event.getEntity();
        if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) {
            return;
        }
        // The smash applies only when m_7639_ and m_7640_ are the same living entity and the
        // level's f_46443_ is not set.
        if (event.getSource().m_7640_() != attacker || attacker.m_9236_().f_46443_) {
            return;
        }

        ItemStack weapon = attacker.m_21205_();
        if (!(weapon.m_41720_() instanceof MushroomHammerItem)) {
            return;
        }
        // No effect when any of m_20096_, m_20159_ or m_20072_ holds for the attacker.
        if (attacker.m_20096_() || attacker.m_20159_() || attacker.m_20072_()) {
            return;
        }

        Vec3 attackerMotion = attacker.m_20184_();
        // The y component is ignored: motion (0.3, -0.5, 0.4) gives sqrt(0.09 + 0.16) = 0.5 blocks
        // per tick, or 10 per second.
        double horizontalSpeedPerTick = Math.sqrt(attackerMotion.f_82479_ * attackerMotion.f_82479_ + attackerMotion.f_82481_ * attackerMotion.f_82481_);
        double horizontalSpeedBps = horizontalSpeedPerTick * 20.0D;
        // f_19789_ counts only while motion is downward, and negative values clamp to zero.
        double fallDistance = attackerMotion.f_82480_ < 0.0D ? Math.max(0.0D, attacker.f_19789_) : 0.0D;

        // The smash needs either a fall or enough horizontal speed.
        if (fallDistance <= 0.0D && horizontalSpeedBps < MIN_HORIZONTAL_SPEED_BPS) {
            return;
        }

        // The weights split one hit between the two effects; with the motion above both indicators
        // are 0.5, so each weight is 0.5. A total at or below 1.0E-6 sets both weights to zero and
        // avoids dividing by zero.
        double verticalIndicator = attackerMotion.f_82480_ < 0.0D ? -attackerMotion.f_82480_ : 0.0D;
        double horizontalIndicator = horizontalSpeedPerTick;
        double indicatorTotal = verticalIndicator + horizontalIndicator;
        double verticalWeight = indicatorTotal > 1.0E-6D ? verticalIndicator / indicatorTotal : 0.0D;
        double horizontalWeight = indicatorTotal > 1.0E-6D ? horizontalIndicator / indicatorTotal : 0.0D;

        // With f_19789_ 8 and weight 0.5 this is 1 vertical block; 10 blocks per second and weight
        // 0.5 give 1.25 horizontal blocks.
        double verticalBlocks = fallDistance * (1.0D / 4.0D) * verticalWeight;
        double horizontalBlocks = horizontalSpeedBps * (1.0D / 4.0D) * horizontalWeight;

        // A level of 0 skips the Density and Breach bonuses and leaves the Wind Burst factor at 1.
        int densityLevel = EnchantmentHelper.m_44843_(ModEnchantments.DENSITY.get(), weapon);
        int breachLevel = EnchantmentHelper.m_44843_(ModEnchantments.BREACH.get(), weapon);
        int windBurstLevel = EnchantmentHelper.m_44843_(ModEnchantments.WIND_BURST.get(), weapon);

        if (densityLevel > 0 && verticalBlocks > 0.0D) {
            // Adds half a point per vertical block per level, so 1 block at Density 3 adds 1.5.
            event.setAmount(event.getAmount() + (float) (verticalBlocks * 0.50D * densityLevel));
        }

        if (breachLevel > 0 && target.m_21230_() > 0) {
            double armorFactor = Mth.m_14008_(target.m_21230_() / 20.0D, 0.0D, 1.0D);
            double toughnessFactor = Mth.m_14008_(target.m_21133_(Attributes.f_22285_) / 20.0D, 0.0D, 1.0D);
            // Breach 4, m_21230_ 20 and toughness 8 give 0.6 * 1 * (1 - 0.35 * 0.4) = 0.516, which
            // raises the damage by 51.6 percent. The multiplier applies after the Density bonus
            // has been added.
            double restoredFraction = 0.15D * breachLevel * armorFactor * (1.0D - 0.35D * toughnessFactor);
            event.setAmount((float) (event.getAmount() * (1.0D + restoredFraction)));
        }

        // The order matters: applyHorizontalImpact adds to the velocity that applyVerticalImpact
        // has just set, but takes its direction from attackerMotion, which was captured before
        // either call.
        applyVerticalImpact(attacker, target, verticalBlocks, windBurstLevel);
        applyHorizontalImpact(attacker, target, attackerMotion, horizontalBlocks);

        // Zeroing f_19789_ keeps a later hit from reusing the same accumulated value.
        attacker.f_19789_ = 0.0F;
        attacker.f_19864_ = true;
        target.f_19864_ = true;

        if (attacker.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50073_.m_49966_()),
                    target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.45D, target.m_20189_(),
                    28, 0.45D, 0.30D, 0.45D, 0.08D);
            serverLevel.m_5594_(null, target.m_20183_(), SoundEvents.f_11668_, SoundSource.PLAYERS, 0.75F, 1.35F);
        }
    }

    /**
     * A bounce at Wind Burst 3 turns 1 block into 1.6, and Math.max keeps any larger upward speed
     * the attacker already has.
     */
    private static void applyVerticalImpact(LivingEntity attacker, LivingEntity target, double verticalBlocks, int windBurstLevel) {
        if (verticalBlocks <= 0.0D) {
            return;
        }

        double attackerBounceBlocks = verticalBlocks * (1.0D + 0.20D * windBurstLevel);
        double upwardVelocity = HammerPhysics.upwardVelocityForHeight(attackerBounceBlocks);
        Vec3 attackerMotion = attacker.m_20184_();
        attacker.m_20334_(attackerMotion.f_82479_, Math.max(attackerMotion.f_82480_, upwardVelocity), attackerMotion.f_82481_);

        // A target for which m_20096_ holds and m_20072_ does not is not pushed down. Instead, the
        // block 0.2 below its m_20186_ receives m_142072_ with verticalBlocks, unless that state
        // satisfies m_60795_.
        if (target.m_20096_() && !target.m_20072_()) {
            BlockPos landingPos = BlockPos.m_274561_(target.m_20185_(), target.m_20186_() - 0.20D, target.m_20189_());
            BlockState landingState = target.m_9236_().m_8055_(landingPos);
            if (!landingState.m_60795_()) {
                landingState.m_60734_().m_142072_(target.m_9236_(), landingState, landingPos, target, (float) verticalBlocks);
            }
            return;
        }

        // Otherwise the distance adds to the target's f_19789_, and Math.min keeps the faster
        // downward speed, so a target that is already falling faster is not slowed.
        target.f_19789_ += (float) verticalBlocks;
        double downVelocity = HammerPhysics.downwardVelocityForDistance(verticalBlocks);
        Vec3 targetMotion = target.m_20184_();
        target.m_20334_(targetMotion.f_82479_, Math.min(targetMotion.f_82480_, -downVelocity), targetMotion.f_82481_);
    }

    /**
     * The target and the attacker receive the same horizontal impulse in opposite senses, and
     * their y velocities are left unchanged.
     */
    private static void applyHorizontalImpact(LivingEntity attacker, LivingEntity target, Vec3 attackerMotion, double horizontalBlocks) {
        if (horizontalBlocks <= 0.0D) {
            return;
        }
        double impulse = HammerPhysics.horizontalVelocityForDistance(horizontalBlocks);

        Vec3 targetDirection = new Vec3(target.m_20185_() - attacker.m_20185_(), 0.0D, target.m_20189_() - attacker.m_20189_());
        // When the two entities share nearly the same x and z, the attacker's horizontal motion
        // sets the direction; if that is also near zero, the target is not pushed.
        if (targetDirection.m_82556_() < 1.0E-6D) {
            targetDirection = new Vec3(attackerMotion.f_82479_, 0.0D, attackerMotion.f_82481_);
        }
        if (targetDirection.m_82556_() > 1.0E-6D) {
            targetDirection = targetDirection.m_82541_();
            Vec3 targetMotion = target.m_20184_();
            target.m_20334_(targetMotion.f_82479_ + targetDirection.f_82479_ * impulse, targetMotion.f_82480_, targetMotion.f_82481_ + targetDirection.f_82481_ * impulse);
        }

        // The recoil opposes the attacker's motion from before the impact, not the direction
        // toward the target.
        Vec3 attackerDirection = new Vec3(attackerMotion.f_82479_, 0.0D, attackerMotion.f_82481_);
        if (attackerDirection.m_82556_() > 1.0E-6D) {
            attackerDirection = attackerDirection.m_82541_();
            Vec3 current = attacker.m_20184_();
            attacker.m_20334_(current.f_82479_ - attackerDirection.f_82479_ * impulse, current.f_82480_, current.f_82481_ - attackerDirection.f_82481_ * impulse);
        }
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {

    public final Level level;
    public Vec3 position = new Vec3(0.0D, 0.0D, 0.0D);
    public Vec3 motion = new Vec3(0.0D, 0.0D, 0.0D);
    public float f_19789_;
    /**
     * Nothing reads this flag here; Minecraft's server sends a marked entity's motion to clients.
     */
    public boolean f_19864_;
    public boolean onGround;
    public boolean passenger;
    public boolean inWater;
    public float height = 1.8F;

    public Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public boolean m_20096_() {
        return onGround;
    }

    public boolean m_20159_() {
        return passenger;
    }

    public boolean m_20072_() {
        return inWater;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20334_(double x, double y, double z) {
        motion = new Vec3(x, y, z);
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public float m_20206_() {
        return height;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_());
    }
}

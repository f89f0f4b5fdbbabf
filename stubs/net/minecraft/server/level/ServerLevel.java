// Stand-in for Minecraft: prints particles and sounds.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {

    /**
     * Only prints here; Minecraft sends the particles to nearby players.
     */
    public void m_8767_(BlockParticleOption option, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.println("particles: " + count + " " + option.type());
    }

    public void m_5594_(Entity player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound: " + sound + " at " + pos);
    }
}

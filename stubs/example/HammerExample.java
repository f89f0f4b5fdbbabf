// Example that plays Forge's part: starts the mod, then stages one hammer hit from its arguments.
package example;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.mushroomhammer.MushroomHammerMod;
import com.misaza.mushroomhammer.event.HammerCombatEvents;
import com.misaza.mushroomhammer.registry.ModEnchantments;
import com.misaza.mushroomhammer.registry.ModItems;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class HammerExample {

    private HammerExample() {
    }

    public static IEventBus start() throws IOException {
        new MushroomHammerMod();
        // Forge posts a RegisterEvent for each registry, and deferred registers act only on their
        // own; here one event makes every deferred register on the mod bus create all its entries.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        IEventBus forgeBus = new IEventBus();
        forgeBus.register(HammerCombatEvents.class);
        try (Reader lang = new InputStreamReader(
                HammerExample.class.getResourceAsStream("/assets/mushroomhammer/lang/en_us.json"), StandardCharsets.UTF_8)) {
            Component.LANGUAGE.putAll(new Gson().fromJson(lang, new TypeToken<Map<String, String>>() { }));
        }
        return forgeBus;
    }

    public static void main(String[] args) throws IOException {
        double[] value = new double[10];
        try {
            for (int i = 0; i < value.length; i++) {
                value[i] = Double.parseDouble(args[i]);
            }
        } catch (RuntimeException e) {
            System.out.println("usage: density breach windBurst motionX motionY motionZ fall armour toughness onGround(0|1)");
            return;
        }
        IEventBus forgeBus = start();
        ServerLevel level = new ServerLevel();
        level.blocks.put(new BlockPos(0, -1, 1), new Block().m_49966_());
        ItemStack hammer = new ItemStack(ModItems.MUSHROOM_HAMMER.get());
        hammer.enchantments.put(ModEnchantments.DENSITY.get(), (int) value[0]);
        hammer.enchantments.put(ModEnchantments.BREACH.get(), (int) value[1]);
        hammer.enchantments.put(ModEnchantments.WIND_BURST.get(), (int) value[2]);
        LivingEntity attacker = new LivingEntity(level);
        attacker.motion = new Vec3(value[3], value[4], value[5]);
        attacker.f_19789_ = (float) value[6];
        attacker.mainHand = hammer;
        LivingEntity target = new LivingEntity(level);
        target.position = new Vec3(0.0D, 0.0D, 1.0D);
        target.onGround = value[9] != 0.0D;
        target.armor = (int) value[7];
        target.attributes.put(Attributes.f_22285_, value[8]);
        LivingHurtEvent event = new LivingHurtEvent(target, new DamageSource(attacker, attacker), 8.0F);
        forgeBus.post(event);
        hammer.m_41720_().m_7579_(hammer, target, attacker);
        System.out.println("damage: 8.0 -> " + event.getAmount());
        System.out.println("attacker: motion " + attacker.motion + ", fall distance " + attacker.f_19789_);
        System.out.println("target: motion " + target.motion + ", fall distance " + target.f_19789_);
        System.out.println("durability left: " + (hammer.m_41720_().durability - hammer.damage));
        List<Component> tooltip = new ArrayList<>();
        hammer.m_41720_().m_7373_(hammer, level, tooltip, null);
        tooltip.forEach(line -> System.out.println("tooltip: " + line.getString()));
    }
}

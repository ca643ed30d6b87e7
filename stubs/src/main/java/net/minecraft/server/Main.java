// Minecraft stand-in: the game's part, which loads the mod and lets one entity hit another.
package net.minecraft.server;

import com.EldeLix.TrueDamagemod.Config;
import com.EldeLix.TrueDamagemod.TrueDamageMod;
import java.nio.file.Path;
import java.util.HashMap;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    /** Forge's part for this mod, as its scan of the jar would do it. */
    public static FMLJavaModLoadingContext loadMod(Path configDir) {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(TrueDamageMod.MODID);
        Mod.EventBusSubscriber.Bus bus = Config.class.getAnnotation(Mod.EventBusSubscriber.class).bus();
        (bus == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(Config.class);
        new TrueDamageMod(context);
        context.getModEventBus().post(new RegisterEvent());
        context.loadConfigs(configDir);
        return context;
    }

    /** A player holding the named item, enchanted where it takes the enchantment, hits or shoots a mob once. */
    public static float hit(String item, float damage, float mobHealth, int mobArmour) throws ReflectiveOperationException {
        LivingEntity player = new LivingEntity(20, 0);
        Object held = Class.forName("net.minecraft.world.item." + item).getConstructor().newInstance();
        player.mainHand = new ItemStack((Item) held, new HashMap<>());
        var enchantment = TrueDamageMod.TRUE_DAMAGE.get();
        if (enchantment.m_6081_(player.mainHand)) {
            player.mainHand.enchantments().put(enchantment, 1);
        }
        LivingEntity mob = new LivingEntity(mobHealth, mobArmour);
        mob.m_6469_(new DamageSource(item.matches("(Bow|Crossbow|Trident)Item") ? new Entity() : player, player), damage);
        return mob.m_21223_();
    }

    /**
     * Loads from ./config and prints a mob's health after one hit, unlike Minecraft's server Main,
     * which starts a dedicated server.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        loadMod(Path.of("config"));
        System.out.println(hit(args[0], Float.parseFloat(args[1]), Float.parseFloat(args[2]), Integer.parseInt(args[3])));
    }
}

/*
 * Defines two entries on a Forge config spec and, on each config event, copies their values into
 * static fields for cheap reads elsewhere; until the first event those fields hold false and 0.
 */
package com.EldeLix.TrueDamagemod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = TrueDamageMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    
    private static final ForgeConfigSpec.BooleanValue ENABLE_TRUE_DAMAGE = BUILDER
            .comment("Whether the True Damage enchantment is enabled")
            .define("enableTrueDamage", true);
            
    /**
     * Limited by the spec to 1 through 10, defaulting to 3.
     */
    private static final ForgeConfigSpec.IntValue MAX_ENCHANTMENT_LEVEL = BUILDER
            .comment("Maximum level of True Damage enchantment")
            .defineInRange("maxEnchantmentLevel", 3, 1, 10);

    /**
     * Built after both define calls, so the spec contains both entries.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    // Cached config values
    public static boolean enableTrueDamage;
    public static int maxEnchantmentLevel;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // Cache values from the loaded config
        enableTrueDamage = ENABLE_TRUE_DAMAGE.get();
        maxEnchantmentLevel = MAX_ENCHANTMENT_LEVEL.get();
    }
}

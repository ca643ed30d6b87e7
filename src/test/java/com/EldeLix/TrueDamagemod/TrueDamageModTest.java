/*
 * Checks through Main.hit that weapon hits ignore armour, and that the mod's TOML config can turn
 * this off and has out-of-range values corrected and saved; both tests share one mod and one
 * config file under target/config.
 */
package com.EldeLix.TrueDamagemod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.server.Main;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.Test;

public class TrueDamageModTest {
    static final Path DIR = Path.of("target/config");
    static final FMLJavaModLoadingContext MOD = Main.loadMod(DIR);

    @Test
    public void trueDamage() throws Exception {
        // Each weapon takes the full 7 off 20 health despite 10 armour, leaving 13.
        for (String item : new String[] {"SwordItem", "AxeItem", "BowItem", "CrossbowItem", "TridentItem"}) {
            assertEquals(item, 13, Main.hit(item, 7, 20, 10), 0.01);
        }
        assertEquals(0, Main.hit("SwordItem", 5, 5, 0), 0);
        // A plain Item meets the armour: 7 less 40% is 4.2, so 15.8 is left.
        assertEquals(15.8, Main.hit("Item", 7, 20, 10), 0.01);
        LivingEntity mob = new LivingEntity(20, 10);
        mob.m_6469_(new DamageSource(new Entity(), null), 7);
        assertEquals(15.8, mob.m_21223_(), 0.01);
    }

    @Test
    public void config() throws Exception {
        Path file = DIR.resolve("truedamage-common.toml");
        Files.writeString(file, "enableTrueDamage = false\nmaxEnchantmentLevel = 42\n");
        MOD.loadConfigs(DIR);
        assertEquals(15.8, Main.hit("SwordItem", 7, 20, 10), 0.01);
        // 42 is corrected to 3 on load, and the corrected value is saved back to the file.
        assertEquals(3, Config.maxEnchantmentLevel);
        assertTrue(Files.readString(file).contains("maxEnchantmentLevel = 3"));
        // Emptying the file restores the defaults, with true damage on, for the other test.
        Files.writeString(file, "");
        MOD.loadConfigs(DIR);
        assertEquals(13, Main.hit("SwordItem", 7, 20, 10), 0.01);
    }
}

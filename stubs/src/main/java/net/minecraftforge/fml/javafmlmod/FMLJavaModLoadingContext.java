// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class FMLJavaModLoadingContext {
    private final String modId;
    private final IEventBus modEventBus = new IEventBus();
    private final Map<String, ForgeConfigSpec> configs = new HashMap<>();

    /**
     * Made from a bare mod id here; Forge builds it from the mod's container.
     */
    public FMLJavaModLoadingContext(String modId) {
        this.modId = modId;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.put(modId + "-" + type.name().toLowerCase() + ".toml", spec);
    }

    /** Loads each config from its file in dir, then posts ModConfigEvent; called again it reloads. */
    public void loadConfigs(Path dir) {
        configs.forEach((file, spec) -> spec.load(dir.resolve(file)));
        modEventBus.post(new ModConfigEvent());
    }
}

// Forge stand-in: makes its entries when RegisterEvent is posted.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final Map<String, T> registry;
    private final String modid;
    private final Map<String, Supplier<? extends T>> entries = new HashMap<>();

    private DeferredRegister(Map<String, T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        String id = modid + ":" + name;
        // A repeated name overwrites the earlier supplier here; Forge throws.
        entries.put(id, supplier);
        // Gives null before RegisterEvent; Forge's RegistryObject throws.
        return () -> registry.get(id);
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SubscribeEvent
    void onRegister(RegisterEvent event) {
        entries.forEach((id, supplier) -> registry.put(id, supplier.get()));
    }
}

// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class IEventBus {
    private final Map<Method, Object> listeners = new LinkedHashMap<>();

    /** Takes the @SubscribeEvent methods of target's class, or the static ones of a class given itself. */
    public void register(Object target) {
        for (Method method : (target instanceof Class<?> c ? c : target.getClass()).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                method.setAccessible(true);
                listeners.put(method, target);
            }
        }
    }

    /**
     * Ignores priority and cancelation; Forge's post orders listeners by priority and returns
     * whether the event was canceled.
     */
    public void post(Object event) {
        listeners.forEach((method, target) -> {
            try {
                if (method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(target, event);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }
}

// Forge stand-in: posted on the mod bus after configs load or reload.
package net.minecraftforge.fml.event.config;

/**
 * Concrete and plain here; Forge posts its Loading and Reloading subclasses.
 */
public class ModConfigEvent {
}

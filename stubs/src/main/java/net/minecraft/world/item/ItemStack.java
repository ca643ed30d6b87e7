// Minecraft stand-in: an item and its enchantment levels.
package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * A record with no count here, unlike Minecraft's mutable ItemStack class.
 */
public record ItemStack(Item m_41720_, Map<Enchantment, Integer> enchantments) {
    public static final ItemStack EMPTY = new ItemStack(new Item(), Map.of());

    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }
}

// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;

public abstract class Enchantment {
    public enum Rarity { VERY_RARE }

    private final EnchantmentCategory category;

    /**
     * Rarity and slots are dropped here; Minecraft's Enchantment stores both.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
        this.category = category;
    }

    public abstract int m_6183_(int level);

    public abstract int m_6175_(int level);

    public abstract int m_6586_();

    public abstract boolean m_6594_();

    public abstract boolean m_6591_();

    public abstract boolean m_6592_();

    public boolean m_6081_(ItemStack stack) {
        return category == EnchantmentCategory.WEAPON && stack.m_41720_() instanceof SwordItem;
    }
}

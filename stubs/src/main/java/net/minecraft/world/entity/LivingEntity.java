// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    public ItemStack mainHand = ItemStack.EMPTY;
    private float health;
    private final int armour;

    public LivingEntity(float health, int armour) {
        this.health = health;
        this.armour = armour;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, health);
    }

    /** Posts LivingHurtEvent, then takes its amount off health, less 4% an armour point up to 20. */
    public void m_6469_(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        // A flat 4% a point here; in Minecraft the armour cut also shrinks as damage grows and
        // counts toughness.
        m_21153_(health - event.getAmount() * (1 - Math.min(armour, 20) * 0.04F));
    }
}

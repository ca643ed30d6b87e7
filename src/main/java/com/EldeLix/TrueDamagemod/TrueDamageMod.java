package com.EldeLix.TrueDamagemod;

import com.mojang.logging.LogUtils;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(TrueDamageMod.MODID)
public class TrueDamageMod {
    /**
     * Also the registry namespace, so the enchantment's id is truedamage:true_damage and changes
     * if this value changes.
     */
    public static final String MODID = "truedamage";
    private static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, MODID);

    /**
     * The supplier runs only when the registry event fires, not when this class initialises.
     */
    public static final RegistryObject<Enchantment> TRUE_DAMAGE = ENCHANTMENTS.register("true_damage", 
        () -> new TrueDamageEnchantment(
            Enchantment.Rarity.VERY_RARE,
            EnchantmentCategory.WEAPON,
            EquipmentSlot.MAINHAND));
    
    // Thread-local flag to prevent recursive damage calculations
    private static final ThreadLocal<Boolean> processingTrueDamage = ThreadLocal.withInitial(() -> false);

    // Mod constructor
    public TrueDamageMod(FMLJavaModLoadingContext context) {
        // ENCHANTMENTS must be attached here because the constructor runs before registry events
        // fire.
        IEventBus modEventBus = context.getModEventBus();

        // Register enchantments
        ENCHANTMENTS.register(modEventBus);

        // Register events
        MinecraftForge.EVENT_BUS.register(this);

        // Register config
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        
        LOGGER.info("True Damage mod initialized");
    }

    /**
     * Event handler for living entity damage
     */
    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        // Skip if mod is disabled via config
        if (!Config.enableTrueDamage) return;
        
        // Skip if we're already processing true damage to avoid recursion
        if (processingTrueDamage.get()) return;
        
        // Check if damage source is a living entity
        Entity attacker = event.getSource().m_7639_();
        // A null or non-living source fails instanceof and leaves the event untouched.
        if (attacker instanceof LivingEntity living) {
            ItemStack weapon = living.m_21205_();
            
            // Check if weapon has true damage enchantment
            int trueDamageLevel = weapon.getEnchantmentLevel(TRUE_DAMAGE.get());
            
            if (trueDamageLevel > 0) {
                // The hurt amount is read before armour is applied, and health is then set
                // directly, so armour does not reduce it.
                float baseDamage = event.getAmount();
                
                // Cancel original damage
                event.setAmount(0);
                
                // Get the entity's current health
                LivingEntity targetEntity = event.getEntity();
                // With health 20 and damage 7, health becomes 13, while the zeroed event continues
                // with amount 0.
                float currentHealth = targetEntity.m_21223_();
                
                // If damage would kill the entity, set health to 1 and apply full damage
                if (baseDamage >= currentHealth) {
                    // Set health to 1 first
                    targetEntity.m_21153_(1.0F);
                    
                    // Set flag to prevent recursion
                    processingTrueDamage.set(true);
                    
                    // The inner hurt call raises LivingHurtEvent again on this thread; the flag
                    // lets it pass unchanged. A hit equal to current health, such as 5 on 5, also
                    // takes this path.
                    try {
                        // Apply true damage (high amount to ensure death)
                        targetEntity.m_6469_(event.getSource(), 999999.0F);
                    } finally {
                        // Always reset the flag
                        processingTrueDamage.set(false);
                    }
                } else {
                    // If damage wouldn't kill, just subtract directly from health
                    targetEntity.m_21153_(currentHealth - baseDamage);
                }
            }
        }
    }

    /**
     * The True Damage enchantment
     */
    public static class TrueDamageEnchantment extends Enchantment {
        public TrueDamageEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slots) {
            super(rarity, category, slots);
        }
        
        @Override
        public int m_6183_(int level) {
            // Both costs ignore the level argument, so every level costs 30 to 60.
            return 30; // Base minimum cost is high
        }
        
        @Override
        public int m_6175_(int level) {
            return 60; // Base maximum cost is high
        }
        
        @Override
        public int m_6586_() {
            return Config.maxEnchantmentLevel; // Set in the config
        }
        
        /**
         * Accepts these item types, plus anything the parent accepts for the given category.
         */
        @Override
        public boolean m_6081_(ItemStack stack) {
            // Allow enchanting swords, axes, bows, crossbows, and tridents
            return stack.m_41720_() instanceof SwordItem ||
                   stack.m_41720_() instanceof AxeItem ||
                   stack.m_41720_() instanceof BowItem ||
                   stack.m_41720_() instanceof CrossbowItem ||
                   stack.m_41720_() instanceof TridentItem ||
                   super.m_6081_(stack);
        }

        @Override
        public boolean m_6594_() {
            return false; // Not tradeable
        }
        
        @Override
        public boolean m_6591_() {
            return false; // Not a treasure-only enchantment
        }
        
        @Override
        public boolean m_6592_() {
            return false; // Not discoverable
        }
    }

}

package net.minecraft.world.entity.ai.attributes;

// Stand-in for Minecraft's Attributes.
public class Attributes {
    /**
     * Strings here; Minecraft uses holders.
     */
    public static final String MAX_HEALTH = "max_health", MOVEMENT_SPEED = "movement_speed", ARMOR = "armor", ARMOR_TOUGHNESS = "armor_toughness", FOLLOW_RANGE = "follow_range", TEMPT_RANGE = "tempt_range", ATTACK_DAMAGE = "attack_damage";
}

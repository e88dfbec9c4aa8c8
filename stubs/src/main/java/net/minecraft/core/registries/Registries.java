package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's Registries.
public class Registries {
    /**
     * These keys are plain ResourceLocations here, not ResourceKeys as in Minecraft.
     */
    public static final ResourceLocation SOUND_EVENT = key("sound_event");
    public static final ResourceLocation ENTITY_TYPE = key("entity_type");
    public static final ResourceLocation ITEM = key("item");
    public static final ResourceLocation BIOME = key("worldgen/biome");
    public static final ResourceLocation DAMAGE_TYPE = key("damage_type");
    static ResourceLocation key(String path) { return new ResourceLocation("minecraft", path); }
}

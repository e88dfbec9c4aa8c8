package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;

// Stand-in for Minecraft's Registries.
public class Registries {
    public static final ResourceKey<SoundEvent> SOUND_EVENT = key("sound_event");
    public static final ResourceKey<EntityType<?>> ENTITY_TYPE = key("entity_type");
    public static final ResourceKey<Item> ITEM = key("item");
    public static final ResourceKey<Biome> BIOME = key("worldgen/biome");
    public static final ResourceKey<DamageType> DAMAGE_TYPE = key("damage_type");
    static <T> ResourceKey<T> key(String path) { return new ResourceKey<>(null, new ResourceLocation("minecraft", path)); }
}

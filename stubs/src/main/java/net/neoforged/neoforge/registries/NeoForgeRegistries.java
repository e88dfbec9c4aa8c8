package net.neoforged.neoforge.registries;

import com.mojang.serialization.MapCodec;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.world.BiomeModifier;

// Stand-in for NeoForge's NeoForgeRegistries.
public class NeoForgeRegistries {
    public static class Keys {
        public static final ResourceKey<MapCodec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS = new ResourceKey<>(null, new ResourceLocation("neoforge", "biome_modifier_serializers"));
    }
}

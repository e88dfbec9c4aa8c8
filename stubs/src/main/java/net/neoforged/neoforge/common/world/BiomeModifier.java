package net.neoforged.neoforge.common.world;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

// Stand-in for NeoForge's BiomeModifier.
public interface BiomeModifier {
    void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder);
    com.mojang.serialization.MapCodec<? extends BiomeModifier> codec();
    enum Phase { ADD }
}

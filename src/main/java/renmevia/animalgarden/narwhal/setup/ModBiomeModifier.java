package renmevia.animalgarden.narwhal.setup;

import renmevia.animalgarden.narwhal.config.ModConfigs;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.*;
import net.neoforged.neoforge.common.world.*;

// Adds the narwhal, with the config's weight, min and max, to each biome in BIOMES_TAG; named by biome_modifier/narwhal_spawns.json.
public class ModBiomeModifier implements BiomeModifier {

	@Override
	public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
		if (phase == Phase.ADD && biome.is(Registrations.BIOMES_TAG)) {
			builder.getMobSpawnSettings().addSpawn(MobCategory.WATER_CREATURE, new MobSpawnSettings.SpawnerData(Registrations.MOB.get(), ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX));
		}
	}

	@Override
	public MapCodec<? extends BiomeModifier> codec() {
		return Registrations.NARWHAL_SPAWNS.get();
	}
}

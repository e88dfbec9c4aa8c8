package net.neoforged.neoforge.common.world;

import net.minecraft.world.level.biome.MobSpawnSettings;

// Stand-in for NeoForge's ModifiableBiomeInfo.
public class ModifiableBiomeInfo {
    public static class BiomeInfo {
        public static class Builder {
            private final MobSpawnSettings.Builder mobSpawnSettings = new MobSpawnSettings.Builder();
            public MobSpawnSettings.Builder getMobSpawnSettings() { return mobSpawnSettings; }
        }
    }
}

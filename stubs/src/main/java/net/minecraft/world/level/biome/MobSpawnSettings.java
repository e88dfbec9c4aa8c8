package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.world.entity.*;

// Stand-in for Minecraft's MobSpawnSettings.
public class MobSpawnSettings {
    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {}
    public static class Builder {
        public final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);
        public void addSpawn(MobCategory category, SpawnerData data) { spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data); }
    }
}

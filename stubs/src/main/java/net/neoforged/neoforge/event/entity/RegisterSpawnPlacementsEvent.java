package net.neoforged.neoforge.event.entity;

import java.util.*;
import java.util.function.BiPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;

// Stand-in for NeoForge's RegisterSpawnPlacementsEvent.
public class RegisterSpawnPlacementsEvent extends net.neoforged.bus.api.Event {
    public final Map<EntityType<?>, BiPredicate<ServerLevel, BlockPos>> placements = new HashMap<>();
    /**
     * NeoForge also takes a placement type and heightmap.
     */
    public void register(EntityType<?> type, BiPredicate<ServerLevel, BlockPos> predicate) { placements.put(type, predicate); }
}

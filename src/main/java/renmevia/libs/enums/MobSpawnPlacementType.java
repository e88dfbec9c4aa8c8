package renmevia.libs.enums;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public enum MobSpawnPlacementType {
    /**
     * No constants; the type only holds a static helper.
     */
    ;

    // In water, with fewer than maxMobs of the type within areaSize; the weight is no placement rule.
    public static void registerWaterMobPlacement(RegisterSpawnPlacementsEvent event, EntityType<? extends Mob> type, int weight, int areaSize, int maxMobs) {
        // The box is the spawn block grown by areaSize on every side, and only mobs of this type
        // count toward maxMobs.
        event.register(type, (level, pos) -> pos.getY() < level.seaLevel
                && level.getEntitiesOfClass(Mob.class, new AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1).inflate(areaSize), mob -> mob.getType() == type).size() < maxMobs);
    }
}

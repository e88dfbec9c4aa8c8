package net.minecraft.world.entity.ai.navigation;

// Stand-in for Minecraft's WaterBoundPathNavigation.
public class WaterBoundPathNavigation extends PathNavigation {
    /**
     * Same as PathNavigation here.
     */
    public WaterBoundPathNavigation(net.minecraft.world.entity.Mob mob, net.minecraft.world.level.Level level) {}
}

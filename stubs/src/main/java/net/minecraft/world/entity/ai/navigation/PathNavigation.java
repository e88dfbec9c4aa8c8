package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

// Stand-in for Minecraft's PathNavigation.
public class PathNavigation {
    public Vec3 target;
    /**
     * Only records target; Minecraft computes a path.
     */
    public void moveTo(double x, double y, double z, double speedModifier) { target = new Vec3(x, y, z); }
    public void moveTo(Entity entity, double speedModifier) { moveTo(entity.getX(), entity.getY(), entity.getZ(), speedModifier); }
    public void stop() { target = null; }
}

package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

// Stand-in for Minecraft's FollowOwnerGoal.
public class FollowOwnerGoal extends Goal {
    final TamableAnimal tamable;
    final double speedModifier;
    final float startDistance;
    /**
     * stopDistance is ignored here; Minecraft stops following once within it.
     */
    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance) { this.tamable = tamable; this.speedModifier = speedModifier; this.startDistance = startDistance; }
    public boolean canUse() { return tamable.getOwner() != null && !tamable.unableToMoveToOwner() && tamable.distanceToSqr(tamable.getOwner()) > startDistance * startDistance; }
    public void tick() { tamable.getNavigation().moveTo(tamable.getOwner(), speedModifier); }
}

package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;

// Stand-in for Minecraft's TargetGoal.
public abstract class TargetGoal extends net.minecraft.world.entity.ai.goal.Goal {
    protected final Mob mob;
    public TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; }
    /**
     * Ignores range and sight, which Minecraft checks.
     */
    public boolean canContinueToUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
    public void stop() { mob.setTarget(null); }
}

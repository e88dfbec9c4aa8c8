package net.minecraft.world.entity.ai.goal;

// Stand-in for Minecraft's Goal; a plain goal (PanicGoal and the like) is never usable.
public abstract class Goal {
    public boolean canUse() { return false; }
    public boolean canContinueToUse() { return canUse(); }
    public void start() {}
    public void stop() {}
    public void tick() {}
}

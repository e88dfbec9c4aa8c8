package net.minecraft.world.entity.ai.goal;

// Stand-in for Minecraft's EatBlockGoal.
public class EatBlockGoal extends Goal {
    public EatBlockGoal(net.minecraft.world.entity.Mob mob) {}
}

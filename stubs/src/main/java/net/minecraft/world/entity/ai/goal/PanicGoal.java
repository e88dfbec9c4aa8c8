package net.minecraft.world.entity.ai.goal;

// Stand-in for Minecraft's PanicGoal.
public class PanicGoal extends Goal {
    public PanicGoal(net.minecraft.world.entity.Mob mob, double speedModifier) {}
}

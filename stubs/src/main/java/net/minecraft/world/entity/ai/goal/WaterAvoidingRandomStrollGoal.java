package net.minecraft.world.entity.ai.goal;

// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal.
public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(net.minecraft.world.entity.Mob mob, double speedModifier) {}
}

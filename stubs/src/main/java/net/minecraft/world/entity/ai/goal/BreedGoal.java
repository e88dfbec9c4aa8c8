package net.minecraft.world.entity.ai.goal;

// Stand-in for Minecraft's BreedGoal.
public class BreedGoal extends Goal {
    public BreedGoal(net.minecraft.world.entity.animal.Animal animal, double speedModifier) {}
}

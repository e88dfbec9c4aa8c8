package net.minecraft.world.entity.ai.goal;

// Stand-in for Minecraft's FollowParentGoal.
public class FollowParentGoal extends Goal {
    /**
     * Inert, unlike Minecraft.
     */
    public FollowParentGoal(net.minecraft.world.entity.animal.Animal animal, double speedModifier) {}
}

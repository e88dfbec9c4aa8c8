package net.minecraft.world.entity.ai.goal;

// Stand-in for Minecraft's MeleeAttackGoal.
public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(net.minecraft.world.entity.Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {}
}

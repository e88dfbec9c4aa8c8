package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;

// Stand-in for Minecraft's MeleeAttackGoal: heads for the target, hits it in reach, then waits 20 ticks.
public class MeleeAttackGoal extends Goal {
    final Mob mob;
    final double speedModifier;
    int ticksUntilNextAttack;
    /**
     * followingTargetEvenIfNotSeen is ignored; Minecraft uses it to keep chasing an unseen target.
     */
    public MeleeAttackGoal(Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { this.mob = mob; this.speedModifier = speedModifier; }
    public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }
    public void tick() { mob.getNavigation().moveTo(mob.getTarget(), speedModifier); if (--ticksUntilNextAttack <= 0 && mob.isWithinMeleeAttackRange(mob.getTarget())) { mob.doHurtTarget((ServerLevel) mob.level(), mob.getTarget()); ticksUntilNextAttack = 20; } }
}

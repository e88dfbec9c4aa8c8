package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;

// Stand-in for Minecraft's MeleeAttackGoal.
public class MeleeAttackGoal extends Goal {
    final Mob mob;
    final double speedModifier;
    int ticksUntilNextAttack;
    public MeleeAttackGoal(Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) { this.mob = mob; this.speedModifier = speedModifier; }
    public boolean canUse() { return mob.getTarget() != null && mob.getTarget().isAlive(); }

    public void tick() {
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (!mob.isWithinMeleeAttackRange(mob.getTarget())) mob.getNavigation().moveTo(mob.getTarget(), speedModifier);
        else if (ticksUntilNextAttack == 0 && mob.doHurtTarget((ServerLevel) mob.level(), mob.getTarget())) ticksUntilNextAttack = 20;
    }
}

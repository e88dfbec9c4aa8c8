/*
 * Target goal that reads an entry from the owner's combat record and keeps that entry's timestamp,
 * so each recorded hit starts the goal once. enemyOf and timestampOf are the lookups a subclass
 * overrides to read a different record. canUse fills enemy, which start then sets as the target.
 */
package renmevia.animalgarden.narwhal.mob.goals;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;

// While tame and not sitting, the mob targets whoever last hurt its owner, once per new hit.
public class ModOwnerHurtByTargetGoal extends TargetGoal
{
    private final TamableAnimal tameAnimal;
    private LivingEntity enemy;
    private int timestamp = -1;

    public ModOwnerHurtByTargetGoal(TamableAnimal tameAnimal)
    {
        super(tameAnimal, false);
        this.tameAnimal = tameAnimal;
    }

    protected LivingEntity enemyOf(LivingEntity owner) { return owner.getLastHurtByMob(); }
    protected int timestampOf(LivingEntity owner) { return owner.getLastHurtByMobTimestamp(); }

    @Override
    public boolean canUse()
    {
        LivingEntity owner = tameAnimal.getOwner();
        if (owner == null || tameAnimal.isOrderedToSit()) return false;
        enemy = enemyOf(owner);
        return timestampOf(owner) != timestamp && enemy != null && tameAnimal.canAttack(enemy) && tameAnimal.wantsToAttack(enemy, owner);
    }

    @Override
    public void start()
    {
        mob.setTarget(enemy);
        // The timestamp is saved only when the goal starts, so a hit that canUse refused stays
        // eligible on later checks.
        timestamp = timestampOf(tameAnimal.getOwner());
    }
}

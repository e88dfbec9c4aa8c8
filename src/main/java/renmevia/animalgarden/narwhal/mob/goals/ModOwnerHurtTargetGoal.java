package renmevia.animalgarden.narwhal.mob.goals;

import net.minecraft.world.entity.*;

// While tame and not sitting, the mob targets whatever its owner last hurt, once per new hit.
public class ModOwnerHurtTargetGoal extends ModOwnerHurtByTargetGoal
{
    public ModOwnerHurtTargetGoal(TamableAnimal tameAnimal) { super(tameAnimal); }

    /**
     * Reads the owner's last victim and that hit's time, not its last attacker.
     */
    @Override
    protected LivingEntity enemyOf(LivingEntity owner) { return owner.getLastHurtMob(); }
    @Override
    protected int timestampOf(LivingEntity owner) { return owner.getLastHurtMobTimestamp(); }
}

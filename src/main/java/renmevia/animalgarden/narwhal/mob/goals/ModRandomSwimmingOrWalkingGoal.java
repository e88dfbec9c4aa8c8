package renmevia.animalgarden.narwhal.mob.goals;

import renmevia.animalgarden.narwhal.mob.ModMob;
import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;

import net.minecraft.world.entity.ai.goal.Goal;

// Without a target, wild or left to wander, it sets off now and then within 10 blocks: under the surface, or on the ground.
public class ModRandomSwimmingOrWalkingGoal extends Goal
{
    private final ModMob mob;
    private final double speed;

    public ModRandomSwimmingOrWalkingGoal(ModMob mob, double speed)
    {
        this.mob = mob;
        this.speed = speed;
    }

    @Override
    public boolean canUse() { return mob.getTarget() == null && (!mob.isTame() || mob.getMode() == NeutralVariantTamableAnimal.WANDER) && mob.getRandom().nextInt(120) == 0; }

    @Override
    public void start()
    {
        // In water the target y is moved -10..10, then clamped to 0 and one below sea level.
        // Example: at y 15 with sea level 20, a roll of +10 gives 25, which clamps to 19.
        double y = mob.isInWater() ? Math.min(Math.max(mob.getY() + mob.getRandom().nextInt(21) - 10, 0), mob.level().seaLevel - 1) : 0;
        // x and z are each moved by -10..10, for a square 21 blocks wide.
        mob.getNavigation().moveTo(mob.getX() + mob.getRandom().nextInt(21) - 10, y, mob.getZ() + mob.getRandom().nextInt(21) - 10, speed);
    }
}

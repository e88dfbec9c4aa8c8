package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

// Stand-in for Minecraft's NearestAttackableTargetGoal: on 1 tick in randomInterval, targets the nearest entity it may attack.
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    final Class<T> targetType;
    final int randomInterval;
    final Predicate<LivingEntity> selector;
    Optional<T> target;
    /**
     * mustSee and mustReach are ignored, unlike Minecraft.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) { super(mob, mustSee); this.targetType = targetType; this.randomInterval = randomInterval; this.selector = selector; }
    public void start() { mob.setTarget(target.get()); }

    public boolean canUse() {
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        // randomInterval 0 throws here; Minecraft searches every tick.
        return mob.getRandom().nextInt(randomInterval) == 0 && (target = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range, 4, range), entity -> entity != mob && selector.test(entity) && mob.canAttack(entity)).stream().min(Comparator.comparingDouble(mob::distanceToSqr))).isPresent();
    }
}

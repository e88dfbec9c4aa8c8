package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.world.entity.*;

// Stand-in for Minecraft's AvoidEntityGoal.
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    /**
     * Never usable here; Minecraft's flees threats.
     */
    public AvoidEntityGoal(Mob mob, Class<T> avoidClass, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> predicate) {}
}

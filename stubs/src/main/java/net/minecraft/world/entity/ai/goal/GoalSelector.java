package net.minecraft.world.entity.ai.goal;

import java.util.*;

// Stand-in for Minecraft's GoalSelector.
public class GoalSelector {
    public final List<Goal> goals = new ArrayList<>();
    final Set<Goal> running = new HashSet<>();
    /**
     * Priority ignored; Minecraft ranks conflicting goals by it.
     */
    public void addGoal(int priority, Goal goal) { goals.add(goal); }

    public void tick() {
        for (Goal goal : goals) {
            if (running.contains(goal) ? !goal.canContinueToUse() : !goal.canUse()) {
                if (running.remove(goal)) goal.stop();
            } else {
                if (running.add(goal)) goal.start();
                goal.tick();
            }
        }
    }
}

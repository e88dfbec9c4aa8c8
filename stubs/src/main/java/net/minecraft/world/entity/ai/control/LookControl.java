package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

// Stand-in for Minecraft's LookControl.
public class LookControl {
    public LookControl(Mob mob) {}
    /**
     * Empty here, unlike Minecraft.
     */
    public void setLookAt(Entity entity, float maxYRot, float maxXRot) {}
}

package net.minecraft.world.entity.ai.control;

// Stand-in for Minecraft's MoveControl.
public class MoveControl {
    public MoveControl(net.minecraft.world.entity.Mob mob) {}
}

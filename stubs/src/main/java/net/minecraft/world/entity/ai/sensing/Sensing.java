package net.minecraft.world.entity.ai.sensing;

// Stand-in for Minecraft's Sensing.
public class Sensing {
    /**
     * Always true; Minecraft checks for blocks.
     */
    public boolean hasLineOfSight(net.minecraft.world.entity.Entity entity) { return true; }
}

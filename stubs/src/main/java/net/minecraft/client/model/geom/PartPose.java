package net.minecraft.client.model.geom;

// Stand-in for Minecraft's PartPose: nothing is drawn, so the offset is not kept.
public class PartPose {
    public static PartPose offset(float x, float y, float z) { return new PartPose(); }
}

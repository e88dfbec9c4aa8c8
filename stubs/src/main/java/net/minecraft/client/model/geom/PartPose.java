package net.minecraft.client.model.geom;

// Stand-in for Minecraft's PartPose.
public class PartPose {
    public static final PartPose ZERO = new PartPose();
}

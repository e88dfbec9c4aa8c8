package com.mojang.blaze3d.vertex;

// Stand-in for Minecraft's PoseStack: keeps its scale.
public class PoseStack {
    /**
     * Only the x factor is kept; Minecraft's PoseStack scales all three axes.
     */
    public float xScale = 1;
    public void scale(float x, float y, float z) { xScale *= x; }
}

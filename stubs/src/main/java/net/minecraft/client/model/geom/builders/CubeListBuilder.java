package net.minecraft.client.model.geom.builders;

// Stand-in for Minecraft's CubeListBuilder.
public class CubeListBuilder {
    public static CubeListBuilder create() { return new CubeListBuilder(); }
    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) { return this; }
}

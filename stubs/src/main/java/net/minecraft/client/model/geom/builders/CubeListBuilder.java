package net.minecraft.client.model.geom.builders;

// Stand-in for Minecraft's CubeListBuilder: no cubes.
public class CubeListBuilder {
    public static CubeListBuilder create() { return new CubeListBuilder(); }
}

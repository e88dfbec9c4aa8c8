package net.minecraft.client.model.geom.builders;

// Stand-in for Minecraft's LayerDefinition.
public record LayerDefinition(MeshDefinition mesh) {
    /**
     * The texture width and height are ignored.
     */
    public static LayerDefinition create(MeshDefinition mesh, int textureWidth, int textureHeight) { return new LayerDefinition(mesh); }
    public net.minecraft.client.model.geom.ModelPart bakeRoot() { return mesh.getRoot().bake(); }
}

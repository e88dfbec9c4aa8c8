package net.minecraft.client.model.geom;

// Stand-in for Minecraft's ModelPart.
public class ModelPart {
    public float xRot, yRot, zScale = 1;
    public boolean visible = true;
    final java.util.Map<String, ModelPart> children;
    public ModelPart(java.util.Map<String, ModelPart> children) { this.children = children; }
    public ModelPart getChild(String name) { return children.get(name); }
}

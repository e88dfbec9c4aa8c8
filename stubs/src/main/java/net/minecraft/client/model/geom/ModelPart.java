package net.minecraft.client.model.geom;

import java.util.Map;

// Stand-in for Minecraft's ModelPart: nothing is drawn.
public class ModelPart {
    public float xRot, yRot;
    public boolean visible = true;
    final Map<String, ModelPart> children;
    public ModelPart(Map<String, ModelPart> children) { this.children = children; }
    /**
     * An unknown name gives null here; Minecraft's ModelPart throws.
     */
    public ModelPart getChild(String name) { return children.get(name); }
}

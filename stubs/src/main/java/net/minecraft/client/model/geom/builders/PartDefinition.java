package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

// Stand-in for Minecraft's PartDefinition.
public class PartDefinition {
    final Map<String, PartDefinition> children = new HashMap<>();
    /**
     * The cubes and pose are ignored, so only the child name is kept.
     */
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) { PartDefinition child = new PartDefinition(); children.put(name, child); return child; }
    public ModelPart bake() { Map<String, ModelPart> parts = new HashMap<>(); children.forEach((name, child) -> parts.put(name, child.bake())); return new ModelPart(parts); }
}

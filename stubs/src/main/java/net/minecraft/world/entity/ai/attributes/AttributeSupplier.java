package net.minecraft.world.entity.ai.attributes;

import java.util.*;

// Stand-in for Minecraft's AttributeSupplier.
public record AttributeSupplier(Map<String, Double> values) {
    public static class Builder {
        private final Map<String, Double> values = new HashMap<>();
        public Builder add(String attribute, double value) { values.put(attribute, value); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(values); }
    }
}

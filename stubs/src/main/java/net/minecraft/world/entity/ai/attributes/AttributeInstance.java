package net.minecraft.world.entity.ai.attributes;

// Stand-in for Minecraft's AttributeInstance.
public class AttributeInstance {
    double baseValue;
    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
    /**
     * There are no modifiers, so the value is always the base.
     */
    public double getValue() { return baseValue; }
}

package net.minecraft.core.particles;

// Stand-in for Minecraft's ParticleTypes.
public class ParticleTypes {
    public static final String BUBBLE_COLUMN_UP = "bubble_column_up";
}

package net.minecraft.util;

// Stand-in for Minecraft's Mth.
public class Mth {
    public static final float DEG_TO_RAD = (float) Math.PI / 180;
    /**
     * This is exact Math.cos; Minecraft uses a sine lookup table.
     */
    public static float cos(float value) { return (float) Math.cos(value); }
    public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
}

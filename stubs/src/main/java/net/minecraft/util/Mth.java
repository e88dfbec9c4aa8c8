package net.minecraft.util;

// Stand-in for Minecraft's Mth.
public class Mth {
    public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
}

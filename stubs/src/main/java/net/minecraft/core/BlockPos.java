package net.minecraft.core;

// Stand-in for Minecraft's BlockPos.
public record BlockPos(int getX, int getY, int getZ) {}

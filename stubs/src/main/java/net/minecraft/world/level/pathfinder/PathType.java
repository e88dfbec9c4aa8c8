package net.minecraft.world.level.pathfinder;

// Stand-in for Minecraft's PathType.
public enum PathType { WATER, LAVA }

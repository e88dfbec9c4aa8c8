package net.minecraft.world.entity;

// Stand-in for Minecraft's Bucketable.
public interface Bucketable {}

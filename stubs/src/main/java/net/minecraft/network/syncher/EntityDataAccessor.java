package net.minecraft.network.syncher;

// Stand-in for Minecraft's EntityDataAccessor.
public final class EntityDataAccessor<T> {}

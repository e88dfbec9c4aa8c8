package net.minecraft.network.syncher;

// Stand-in for Minecraft's EntityDataSerializers.
public class EntityDataSerializers {
    public static final Class<Integer> INT = Integer.class;
}

package net.minecraft.world.item;

import net.minecraft.resources.*;

// Stand-in for Minecraft's CreativeModeTabs.
public class CreativeModeTabs {
    public static final ResourceKey<?> BUILDING_BLOCKS = tab("building_blocks"), INGREDIENTS = tab("ingredients"), SPAWN_EGGS = tab("spawn_eggs");
    static ResourceKey<?> tab(String path) { return new ResourceKey<>(null, new ResourceLocation("minecraft", path)); }
}

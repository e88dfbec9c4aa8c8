package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's CreativeModeTabs.
public class CreativeModeTabs {
    /**
     * ResourceLocations here; Minecraft uses ResourceKeys.
     */
    public static final ResourceLocation BUILDING_BLOCKS = tab("building_blocks"), INGREDIENTS = tab("ingredients"), SPAWN_EGGS = tab("spawn_eggs");
    static ResourceLocation tab(String path) { return new ResourceLocation("minecraft", path); }
}

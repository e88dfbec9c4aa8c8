package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's Item.
public class Item {
    public final ResourceLocation id;
    public Item(Properties properties) { id = properties.id; }
    public static class Properties {
        ResourceLocation id;
        /**
         * ResourceLocation here; Minecraft takes ResourceKey.
         */
        public Properties setId(ResourceLocation id) { this.id = id; return this; }
    }
}

package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

// Stand-in for Minecraft's Holder.
public record Holder<T>(ResourceLocation id, T value) {
    public boolean is(TagKey<T> tag) { return tag.contains(id); }
}

package net.minecraft.resources;

// Stand-in for Minecraft's ResourceKey.
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> create(ResourceKey<T> registry, ResourceLocation location) { return new ResourceKey<>(registry.location, location); }
}

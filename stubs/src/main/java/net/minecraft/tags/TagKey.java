package net.minecraft.tags;

import java.io.*;
import net.minecraft.resources.*;

// Stand-in for Minecraft's TagKey.
public record TagKey<T>(ResourceKey<T> registry, ResourceLocation location) {
    public static <T> TagKey<T> create(ResourceKey<T> registry, ResourceLocation location) { return new TagKey<>(registry, location); }

    public boolean contains(ResourceLocation id) {
        try (InputStream in = TagKey.class.getResourceAsStream("/data/" + location.namespace + "/tags/" + registry.location().path + "/" + location.path + ".json")) {
            return in != null && new String(in.readAllBytes()).contains("\"" + id + "\"");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

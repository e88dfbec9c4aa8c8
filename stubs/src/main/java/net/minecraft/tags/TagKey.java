package net.minecraft.tags;

import java.io.*;
import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's TagKey.
public record TagKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> TagKey<T> create(ResourceLocation registry, ResourceLocation location) { return new TagKey<>(registry, location); }

    /**
     * Reads the tag JSON on each call and text-matches the quoted id, so nested #tag entries are
     * never resolved.
     */
    public boolean contains(ResourceLocation id) {
        try (InputStream in = TagKey.class.getResourceAsStream("/data/" + location.namespace + "/tags/" + registry.path + "/" + location.path + ".json")) {
            return in != null && new String(in.readAllBytes()).contains("\"" + id + "\"");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

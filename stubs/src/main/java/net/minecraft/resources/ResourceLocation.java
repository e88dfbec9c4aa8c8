package net.minecraft.resources;

// Stand-in for Minecraft's ResourceLocation.
public class ResourceLocation {
    /**
     * There is no equals, so locations compare by identity, unlike Minecraft.
     */
    public final String namespace, path;
    public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }
    @Override public String toString() { return namespace + ":" + path; }
}

package net.minecraft.world.level.storage;

import java.util.*;

// Stand-in for Minecraft's ValueInput.
public record ValueInput(Map<String, Object> values) {
    public int getIntOr(String key, int defaultValue) { return values.get(key) instanceof Integer value ? value : defaultValue; }
    /**
     * Non-String value throws here; Minecraft gives empty.
     */
    public Optional<String> getString(String key) { return Optional.ofNullable((String) values.get(key)); }
    public Optional<int[]> getIntArray(String key) { return Optional.ofNullable((int[]) values.get(key)); }
}

package net.neoforged.neoforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceKey;

// Stand-in for NeoForge's RegisterEvent.
public class RegisterEvent extends net.neoforged.bus.api.Event {
    public final ResourceKey<?> registryKey;
    public final Map<String, Object> entries = new LinkedHashMap<>();
    public RegisterEvent(ResourceKey<?> registryKey) { this.registryKey = registryKey; }
}

package net.neoforged.neoforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

// Stand-in for NeoForge's RegisterEvent.
public class RegisterEvent extends net.neoforged.bus.api.Event {
    public final ResourceLocation registryKey;
    public final Map<String, Object> entries = new LinkedHashMap<>();
    public RegisterEvent(ResourceLocation registryKey) { this.registryKey = registryKey; }
}

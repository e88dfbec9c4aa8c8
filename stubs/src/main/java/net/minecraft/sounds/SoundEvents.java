package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's SoundEvents.
public class SoundEvents {
    public static final SoundEvent DOLPHIN_EAT = new SoundEvent(new ResourceLocation("minecraft", "entity.dolphin.eat"));
}

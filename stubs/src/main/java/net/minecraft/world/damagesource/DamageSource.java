package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;

// Stand-in for Minecraft's DamageSource.
public record DamageSource(ResourceLocation type, net.minecraft.world.entity.Entity getEntity) {
    public boolean is(net.minecraft.tags.TagKey<DamageType> tag) { return tag.contains(type); }
}

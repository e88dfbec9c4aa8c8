package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's ItemEntity.
public class ItemEntity extends Entity {
    final ItemStack item;
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) { super(null, level); this.item = item; setPos(x, y, z); }
    public ItemStack getItem() { return item; }
    /**
     * Motion halves each tick without gravity, unlike Minecraft.
     */
    @Override public void tick() { super.tick(); move(MoverType.SELF, getDeltaMovement()); setDeltaMovement(getDeltaMovement().scale(0.5)); }
}

package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's Animal.
public abstract class Animal extends AgeableMob {
    boolean inLove;
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    public abstract boolean isFood(ItemStack stack);
    public void setInLove(Player player) { inLove = true; }
    public boolean isInLove() { return inLove; }
    /**
     * Always false; Minecraft allows two in-love partners.
     */
    public boolean canMate(Animal other) { return false; }
}

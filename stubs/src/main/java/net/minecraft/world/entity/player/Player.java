package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Stand-in for Minecraft's Player.
public class Player extends LivingEntity {
    public ItemStack mainHandItem = ItemStack.EMPTY;
    public final List<String> messages = new ArrayList<>();
    public Player(Level level) { super(null, level); }
    public ItemStack getMainHandItem() { return mainHandItem; }
    /**
     * Takes a String here; Minecraft takes a Component.
     */
    public void sendSystemMessage(String message) { messages.add(message); }
}

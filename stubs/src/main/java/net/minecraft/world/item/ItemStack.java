package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

// Stand-in for Minecraft's ItemStack.
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    final Item item;
    int count;
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    public boolean is(TagKey<Item> tag) { return count > 0 && tag.contains(item.id); }
}

package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent.
public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    final ResourceLocation tabKey;
    public final List<Item> items = new ArrayList<>();
    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) { this.tabKey = tabKey; }
    public ResourceLocation getTabKey() { return tabKey; }
    /**
     * Takes an Item here; NeoForge accepts any ItemLike.
     */
    public void accept(Item item) { items.add(item); }
}

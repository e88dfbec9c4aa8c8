package net.neoforged.neoforge.common;

import java.util.function.Supplier;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;

// Stand-in for NeoForge's DeferredSpawnEggItem.
public class DeferredSpawnEggItem extends Item {
    /**
     * Type and colors unused, unlike NeoForge.
     */
    public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) { super(properties); }
}

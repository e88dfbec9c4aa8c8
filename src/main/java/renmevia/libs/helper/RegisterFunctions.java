/*
 * Shortcuts that build tags, sound events, item ids and registry entries in a mod's namespace.
 * Each tag and id helper joins modid and name into one ResourceLocation. The two register helpers
 * hand the deferred registers suppliers, so the entity type and spawn egg are built only when the
 * registry calls them.
 */
package renmevia.libs.helper;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.*;

public class RegisterFunctions {
    public static TagKey<Item> createItemTag(String modid, String name) { return TagKey.create(Registries.ITEM, new ResourceLocation(modid, name)); }
    public static TagKey<Biome> createBiomeTag(String modid, String name) { return TagKey.create(Registries.BIOME, new ResourceLocation(modid, name)); }
    public static TagKey<DamageType> createDamageTypeTag(String modid, String name) { return TagKey.create(Registries.DAMAGE_TYPE, new ResourceLocation(modid, name)); }
    public static SoundEvent createVariableRangeEvent(String modid, String name) { return SoundEvent.createVariableRangeEvent(new ResourceLocation(modid, name)); }
    public static ResourceLocation itemid(String modid, String name) { return new ResourceLocation(modid, name); }
    /**
     * The entry's key is name within the DeferredRegister's own namespace; width and height set
     * the type's size, and the factory makes each new mob.
     */
    public static <T extends Mob> DeferredHolder<EntityType<?>, EntityType<T>> registerMob(DeferredRegister<EntityType<?>> entities, String modid, String name, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
        return entities.register(name, () -> new EntityType<>(factory, category, width, height));
    }
    /**
     * The egg holds the entity type holder rather than the type itself, so it can be built before
     * the entity resolves; its item id is modid:name.
     */
    public static DeferredHolder<Item, Item> registerSpawnEgg(DeferredRegister.Items items, String modid, String name, DeferredHolder<EntityType<?>, ? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor) {
        return items.register(name, () -> new DeferredSpawnEggItem(type, backgroundColor, highlightColor, new Item.Properties().setId(itemid(modid, name))));
    }
}

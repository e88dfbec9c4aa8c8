/*
 * Central registry holders: deferred registers for items, sounds and entity types, tag keys, and
 * holders for three sounds, the mob type, its spawn egg and the tusk item. Every holder is created
 * when the class is first loaded, but it is filled only after init attaches its register to the
 * mod event bus and the game runs registration. Calling get() on a holder before then is not
 * valid.
 */
package renmevia.animalgarden.narwhal.setup;

import renmevia.animalgarden.narwhal.mob.ModMob;
import renmevia.libs.helper.RegisterFunctions;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Registrations {
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ModSetup.MODID);

	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, ModSetup.MODID);
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, ModSetup.MODID);
	/**
	 * Called once from the mod constructor, because a deferred register can be attached to only
	 * one event bus.
	 */
	public static void init(IEventBus modEventBus) {
		ENTITIES.register(modEventBus);
		ITEMS.register(modEventBus);
		SOUNDS.register(modEventBus);
	}

	// Tags
	public static final TagKey<Item> FOOD_ITEMS = RegisterFunctions.createItemTag(ModSetup.MODID, "food_items");
    /**
     * Tag keys only name a tag under the mod id; its entries come from data files, so a missing
     * file leaves the tag empty.
     */
    public static final TagKey<Biome> BIOMES_TAG =  RegisterFunctions.createBiomeTag(ModSetup.MODID, "mob");
	public static final TagKey<DamageType> IMMUNITY =  RegisterFunctions.createDamageTypeTag(ModSetup.MODID, "immunity");
	
	// Sounds
	public static final DeferredHolder<SoundEvent, SoundEvent> IDLE = SOUNDS.register("entity." + ModSetup.MODID + ".idle", () -> RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity." + ModSetup.MODID + ".idle"));
	/**
	 * The registry name and the sound event id are the same string, for example
	 * entity.animalgarden_narwhal.blowhole.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BLOWHOLE = SOUNDS.register("entity." + ModSetup.MODID + ".blowhole", () -> RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity." + ModSetup.MODID + ".blowhole"));
	public static final DeferredHolder<SoundEvent, SoundEvent> CLICKING = SOUNDS.register("entity." + ModSetup.MODID + ".clicking", () -> RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity." + ModSetup.MODID + ".clicking"));


	// Mobs
	public static final DeferredHolder<EntityType<?>, EntityType<ModMob>> MOB = RegisterFunctions.registerMob(ENTITIES, ModSetup.MODID, ModSetup.MOBNAME, ModMob::new, MobCategory.WATER_CREATURE, 1.8f, 0.8f);
	// Items
	public static final DeferredHolder<Item, Item> MOB_SPAWN_EGG_ITEM = RegisterFunctions.registerSpawnEgg(ITEMS, ModSetup.MODID, "mob_spawn_egg", MOB, 0x2B302F, 0xD4D3CB);
	/**
	 * The id passed to setId repeats the registry name, so the item's own id matches the name it
	 * is registered under.
	 */
	public static final DeferredHolder<Item, Item> NARWHAL_TUSK_ITEM = ITEMS.register("narwhal_tusk_item", () -> new Item(new Item.Properties().setId(RegisterFunctions.itemid(ModSetup.MODID, "narwhal_tusk_item"))));
}

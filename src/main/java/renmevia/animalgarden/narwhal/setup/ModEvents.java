/*
 * Game-wide handlers that wire the registered mob into play. They attach its attribute set to the
 * entity type, set up its water spawning from config values, and add the spawn egg and the tusk
 * item to creative tabs.
 */
package renmevia.animalgarden.narwhal.setup;

import renmevia.animalgarden.narwhal.config.ModConfigs;
import renmevia.animalgarden.narwhal.mob.ModMob;
import renmevia.libs.enums.MobSpawnPlacementType;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@EventBusSubscriber(modid = ModSetup.MODID)
public class ModEvents {

	@SubscribeEvent
	public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event) {
		// Every living entity type needs an attribute set registered here before an entity of that
		// type can be created.
		event.put(Registrations.MOB.get(), ModMob.createAttributes().build());
	}
		@SubscribeEvent
	public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
			// The spawn weight, the area size and the maximum number of the same mob nearby are
			// read from ModConfigs when this event fires.
			MobSpawnPlacementType.registerWaterMobPlacement(event, Registrations.MOB.get(), ModConfigs.WEIGHT, ModConfigs.checkAreaSizeForMobsOfSameTypeWhenSpawning, ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning);
	}
	@SubscribeEvent
	public static void registerCreativeModeTab(BuildCreativeModeTabContentsEvent event) {
		// Each tab build fires its own event, so each tab gets its own check, and any other tab
		// gets nothing.
		if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			event.accept(Registrations.MOB_SPAWN_EGG_ITEM.get());
		}
		if(event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			event.accept(Registrations.NARWHAL_TUSK_ITEM.get());
		}
	}

}

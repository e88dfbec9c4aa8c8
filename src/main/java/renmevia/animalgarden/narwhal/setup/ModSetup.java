/*
 * Mod entry point: the loader passes in the mod event bus, and configs are registered before the
 * deferred registers are attached to that bus.
 */
package renmevia.animalgarden.narwhal.setup;

import renmevia.animalgarden.narwhal.config.ModConfigs;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(ModSetup.MODID)
public class ModSetup {
	public static final String MODID = "animalgarden_narwhal";
	
	public static final String MOBNAME = "narwhal";

	public ModSetup(IEventBus modEventBus) {

		ModConfigs.registerConfigs();
		Registrations.init(modEventBus);
	}
}

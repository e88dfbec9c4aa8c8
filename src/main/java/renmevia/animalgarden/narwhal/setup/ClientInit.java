/*
 * Client-side hooks that tell the game how to draw the mob: the renderer is bound to the
 * registered entity type, and the model's body layer is registered under its layer key. The
 * Dist.CLIENT value keeps these handlers off a dedicated server.
 */
package renmevia.animalgarden.narwhal.setup;

import renmevia.animalgarden.narwhal.mob.ModMobModel;
import renmevia.animalgarden.narwhal.mob.ModMobRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = ModSetup.MODID, value = Dist.CLIENT)
public class ClientInit {

	@SubscribeEvent
	public static void registerEntityRenderer(EntityRenderersEvent.RegisterRenderers event) {
		// MOB.get() is only safe here because entity types are already registered when this event
		// fires.
		event.registerEntityRenderer(Registrations.MOB.get(), ModMobRenderer::new);
	}
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
	}

}

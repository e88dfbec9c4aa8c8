/*
 * Client-side startup hook that registers the renderer factory for the Registrations.MOB entity
 * and links ModMobModel's layer location to its body-layer builder.
 */
package renmevia.animalgarden.narwhal.setup;

import renmevia.animalgarden.narwhal.mob.ModMobModel;
import renmevia.animalgarden.narwhal.mob.ModMobRenderer;
import renmevia.libs.helper.ClientRegisterFunctions;

import net.fabricmc.api.ClientModInitializer;

public class ClientSetup implements ClientModInitializer {

    /**
     * Fabric calls this only on the client, so rendering setup never runs on a dedicated server.
     */
    @Override
    public void onInitializeClient() {
        ClientRegisterFunctions.registerEntityRenderer(Registrations.MOB, ModMobRenderer::new);
        ClientRegisterFunctions.registerModelLayer(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
    }
}

package host;

import renmevia.animalgarden.narwhal.mob.*;
import renmevia.animalgarden.narwhal.setup.*;
import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.*;

// Stand-in for the game with NeoForge (the example): loads the mod, runs a narwhal in an ocean, prints what comes back.
public class Main {
    public static IEventBus load() {
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus bus = BusBuilder.builder().build();
        new ModSetup(bus);
        bus.register(ModEvents.class);
        bus.register(ClientInit.class);
        // Only the sound, entity type and item registries get a RegisterEvent here, each posted on
        // the mod bus; NeoForge fires one for every registry.
        for (ResourceLocation key : List.of(Registries.SOUND_EVENT, Registries.ENTITY_TYPE, Registries.ITEM)) System.out.println("Registered " + bus.post(new RegisterEvent(key)).entries.keySet());
        bus.post(new EntityAttributeCreationEvent());
        return bus;
    }

    public static ModMob spawn(Level level, double x, double y) {
        ModMob narwhal = Registrations.MOB.get().create(level);
        narwhal.setPos(x, y, 0);
        if (level instanceof ServerLevel server) narwhal.finalizeSpawn(server);
        level.addFreshEntity(narwhal);
        return narwhal;
    }

    @SuppressWarnings("unchecked")
    public static MobRenderer<ModMob, ?> renderer(IEventBus bus) {
        return (MobRenderer<ModMob, ?>) bus.post(new RegisterRenderers()).renderers.get(Registrations.MOB.get()).create(new EntityRendererProvider.Context(bus.post(new RegisterLayerDefinitions()).layers));
    }

    public static void main(String[] args) throws Exception {
        IEventBus bus = load();
        for (var tab : List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.INGREDIENTS, CreativeModeTabs.SPAWN_EGGS)) System.out.println("Tab " + tab.path + ": " + bus.post(new BuildCreativeModeTabContentsEvent(tab)).items.stream().map(item -> item.id).toList());
        ServerLevel ocean = new ServerLevel();
        ocean.seaLevel = 20;
        ocean.addFreshEntity(new Player(ocean));
        ModMob narwhal = spawn(ocean, 5, 10);
        var placement = bus.post(new RegisterSpawnPlacementsEvent()).placements.get(Registrations.MOB.get());
        System.out.println("Placement in water " + placement.test(ocean, narwhal.blockPosition()) + ", on land " + placement.test(new ServerLevel(), narwhal.blockPosition()));
        System.out.println("Narwhal: max health " + narwhal.getMaxHealth() + ", gender " + narwhal.getGenderVariant() + ", tusk " + narwhal.getTuskSize());
        for (int i = 0; i < 600; i++) ocean.tick();
        System.out.println("600 ticks later: sounds " + ocean.sounds.stream().map(sound -> sound.sound().location().path + " " + sound.volume()).toList());
        ValueOutput saved = new ValueOutput();
        narwhal.saveWithoutId(saved);
        (narwhal = Registrations.MOB.get().create(ocean)).load(new ValueInput(saved.values));
        var renderer = renderer(bus);
        var poseStack = new PoseStack();
        renderer.render(narwhal, 0F, poseStack);
        System.out.println("Saved " + saved.values.keySet() + ", rendered reloaded with " + renderer.getTextureLocation(narwhal) + ", scale " + poseStack.xScale);
    }
}

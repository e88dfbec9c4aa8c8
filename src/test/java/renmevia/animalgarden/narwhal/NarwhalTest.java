/*
 * Each test works on its own ocean level and player. The config file is captured once with its
 * defaults, and every load rewrites it with that test's edits before Main.load reads it again.
 */
package renmevia.animalgarden.narwhal;

import static org.junit.jupiter.api.Assertions.*;
import static renmevia.animalgarden.narwhal.setup.Registrations.*;

import host.Main;
import renmevia.animalgarden.narwhal.config.ModConfigs;
import renmevia.animalgarden.narwhal.mob.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import org.junit.jupiter.api.*;

// Through the mod as the example host loads it, in an ocean.
class NarwhalTest {
    static final Path CONFIG = Path.of("config/animalgarden_narwhalconfig.properties");
    static String defaults;
    /**
     * JUnit makes a new instance for each test, so each test gets its own ocean and player.
     */
    ServerLevel ocean = new ServerLevel();
    Player player = new Player(ocean);

    // ModConfigs registers what its fields hold: only a first start writes the defaults, which later starts reuse.
    @BeforeEach
    void load() throws Exception {
        if (defaults == null) {
            Files.deleteIfExists(CONFIG);
            Main.load();
            defaults = Files.readString(CONFIG);
        }
        // Rewrites the defaults with no edits, undoing any config change an earlier test made.
        load("");
        ocean.seaLevel = 20;
        ocean.addFreshEntity(player);
    }

    void load(String edits) throws Exception {
        // Edits are appended after the defaults, so a repeated key takes the later value when
        // Properties loads the file.
        Files.writeString(CONFIG, defaults + edits);
        Main.load();
    }

    ModMob narwhal(double x) { return Main.spawn(ocean, x, 5); }

    ItemEntity food(String id, double x) {
        ItemEntity food = new ItemEntity(ocean, x, 5, 0, new ItemStack(new Item(new Item.Properties().setId(new ResourceLocation("minecraft", id))), 64));
        ocean.addFreshEntity(food);
        return food;
    }

    static DamageSource damage(String type, Entity attacker) { return new DamageSource(new ResourceLocation("minecraft", type), attacker); }

    void tick(int ticks) { for (int i = 0; i < ticks; i++) ocean.tick(); }

    long played(Object sound, Entity entity) { return ocean.sounds.stream().filter(played -> played.sound() == sound && played.entity() == entity).count(); }

    /**
     * A bucketable mob with no entity type, placed at height 5 and added to the ocean as it is
     * built.
     */
    class Fish extends Mob implements Bucketable {
        Fish(double x) {
            super(null, ocean);
            setPos(x, 5, 0);
            ocean.addFreshEntity(this);
        }
    }

    @Test
    void theExampleLoadsTheModAndRunsANarwhal() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Main.main(null);
        System.setOut(out);
        for (String line : List.of("[animalgarden_narwhal:narwhal]", "blocks: []", "ingredients: [animalgarden_narwhal:narwhal_tusk_item]", "eggs: [animalgarden_narwhal:mob_spawn_egg]", "health 75.0", "entity/0.png")) assertTrue(printed.toString().contains(line), line);
    }

    @Test
    void configValuesReachTheGameAndPlacementNeedsWaterAndRoom() throws Exception {
        var placement = Main.load().post(new RegisterSpawnPlacementsEvent()).placements.get(MOB.get());
        var spot = player.blockPosition();
        narwhal(20);
        // The fresh level has no mobs, so its count check passes; its rejection must come from the
        // sea-level check.
        assertTrue(placement.test(ocean, spot) && !placement.test(new ServerLevel(), spot));
        narwhal(-30);
        load("weight=7\nsound_volume=0.9\nrandom_attack_chance=often\n");
        // The same spot now fails while the sea level is unchanged, so the count check is what
        // fails. 13 parts means twelve default entries. Because often is not an int,
        // randomAttackChance keeps 1000, while weight and sound volume take the edits.
        assertEquals(List.of(false, 13, 7, 0.9F, 1000), List.of(placement.test(ocean, spot), defaults.split("=").length, ModConfigs.WEIGHT, ModConfigs.soundVolume, ModConfigs.randomAttackChance));
    }

    @Test
    void spawnRollsGenderAndTuskAndFoodTamesAndTheOwnerSetsTheMode() {
        // 61 cod are eaten in all, 60 in the loop and one more below, which leaves 3 of the 64.
        ItemStack cod = player.mainHandItem = food("cod", 0).getItem();
        int tamed = 0;
        for (int i = 0; i < 60; i++) {
            ModMob narwhal = narwhal(0);
            // A gender 0 narwhal must have a tusk of 3 to 15, a gender 1 narwhal one of 0 to 5: 15
            // − 10 × 1 = 5 and 3 − 3 × 1 = 0.
            assertTrue(narwhal.getTuskSize() <= 15 - 10 * narwhal.getGenderVariant() && narwhal.getTuskSize() >= 3 - 3 * narwhal.getGenderVariant());
            narwhal.mobInteract(player);
            tamed += narwhal.isTame() ? 1 : 0;
        }
        ModMob narwhal = narwhal(0);
        narwhal.tame(player);
        narwhal.setHealth(30);
        // A tame adult eating: one cod lifts health from 30 to 55 and puts it in love.
        narwhal.mobInteract(player);
        player.mainHandItem = ItemStack.EMPTY;
        // With an empty hand, the owner's click moves the mode from FOLLOW to SIT and sends the
        // first chat message, since food clicks send none.
        narwhal.mobInteract(player);
        // Between 2 and 29 of the 60 wild feedings tame; the swimming move control is used in the
        // ocean but not in a fresh level.
        assertTrue(tamed > 1 && tamed < 30 && cod.getCount() == 3 && narwhal.getMoveControl().getClass().getName().contains("ModSmooth") && Main.spawn(new ServerLevel(), 0, 0).getMoveControl().getClass().getSimpleName().equals("MoveControl"));
        assertEquals(List.of(55F, true, "Sitting", 1, 4800), List.of(narwhal.getHealth(), narwhal.isInLove(), player.messages.get(0), narwhal.getMode(), narwhal.getAirSupply()));
    }

    @Test
    void aHurtNarwhalEatsFoodNearInWaterHealsThereAndMatesThere() {
        ModMob narwhal = narwhal(0), mate = narwhal(2);
        narwhal.setHealth(40);
        Entity cod = food("cod", 4), dirt = food("dirt", 3);
        // Over 600 ticks the hurt narwhal takes the cod at x 4 but not the dirt at x 3, and heals
        // to 66.
        tick(600);
        narwhal.setInLove(player);
        mate.setInLove(player);
        mate.tame(player);
        assertEquals(List.of(66F, true, false, true, player), List.of(narwhal.getHealth(), cod.isRemoved(), dirt.isRemoved(), narwhal.canMate(mate), mate.getBreedOffspring(ocean, narwhal).getOwner()));
        narwhal.setPos(0, 25, 0);
        assertFalse(narwhal.canMate(mate));
    }

    @Test
    void itDefendsItsOwnerBitesAttacksFishAtRandomCalmsDownAndTakesDamage() throws Exception {
        ModMob narwhal = narwhal(0);
        Fish fish = new Fish(1.2);
        narwhal.tame(player);
        // The fish's hit on the owner is answered on the next tick: the narwhal targets the fish,
        // bites it down to 16 health and plays the eating sound at half volume.
        player.hurtServer(ocean, damage("mob_attack", fish), 1);
        ocean.tick();
        assertTrue(narwhal.getTarget() == fish && !narwhal.wantsToAttack(player, player) && fish.getHealth() == 16 && ocean.sounds.contains(new Level.Sound(narwhal, net.minecraft.sounds.SoundEvents.DOLPHIN_EAT, ModConfigs.soundVolume / 2)));
        narwhal.hurtServer(ocean, damage("mob_attack", new Fish(9)), 1);
        // After 600 ticks the anger from the second fish's hit has passed and the target is clear;
        // freeze damage does nothing.
        tick(600);
        assertFalse(narwhal.getTarget() != null || narwhal.hurtServer(ocean, damage("freeze", null), 9));
        narwhal.causeFallDamage(10, 1, damage("fall", null));
        assertEquals(68, narwhal.getHealth());
        // With random_attack_chance 1 the target search can run on any tick; the wild narwhal
        // passes over the player and the plain mob, both nearer, for the bucketable fish at x 36.
        load("random_attack_chance=1\n");
        ModMob wild = narwhal(30);
        Fish near = new Fish(36);
        ocean.addFreshEntity(new Mob(null, ocean) {{ setPos(32, 5, 0); }});
        player.setPos(31, 5, 0);
        ocean.tick();
        assertEquals(near, wild.getTarget());
    }

    @Test
    void itWarnsOfDangerSpoutsAndMakesIdleSoundsNearAPlayer() {
        ModMob narwhal = narwhal(0), alone = narwhal(99);
        narwhal.tame(player);
        Fish fish = new Fish(9);
        fish.setTarget(player);
        tick(20);
        fish.discard();
        // A fish targeting the owner draws one click from the tame narwhal and stops its idle
        // sounds.
        assertTrue(played(CLICKING.get(), narwhal) == 1 && !narwhal.canPlayIdleSound());
        tick(6000);
        // Over 6000 more ticks the lone narwhal spouts more than once but makes no idle sound
        // without a player near; the tame one makes several.
        assertEquals(List.of(true, true, 0L), List.of(played(BLOWHOLE.get(), alone) > 1, played(IDLE.get(), narwhal) > 1, played(IDLE.get(), alone)));
    }

    @Test
    void itsGoalsFollowItsFlagsAndItSwimsFollowsAndHeadsHome() {
        ModMob wild = narwhal(0), tame = narwhal(0), calf = narwhal(10);
        assertEquals(9, wild.goalSelector.goals.size());
        tame.tame(player);
        player.setPos(30, 5, 0);
        // This tame baby, set to SIT, still gets a path to the gender 0 narwhal at x 14.
        calf.setAge(-9);
        calf.tame(player);
        calf.setMode(1);
        narwhal(14).setGenderVariant(0);
        for (int i = 0; i < 2000 && wild.getNavigation().target == null; i++) ocean.tick();
        // Swim targets stay below the surface at y 20; the tame narwhal heads for its owner at x
        // 30.
        assertTrue(wild.getNavigation().target.y < 20 && tame.getNavigation().target.x == 30 && calf.getNavigation().target.x == 14);
        wild.setPos(40, 5, 0);
        // x 40 is past the 32-block limit from the spawn at x 0; the seed makes that tick's random
        // rolls repeatable.
        wild.getRandom().setSeed(1);
        ocean.tick();
        assertEquals(0, wild.getNavigation().target.x);
    }

    @Test
    void savedAndLoadedItKeepsItsTraitsAndOwnerAndStaysAsTheConfigSays() throws Exception {
        ModMob narwhal = narwhal(0), loaded = MOB.get().create(ocean);
        narwhal.tame(player);
        narwhal.setMode(2);
        ValueOutput saved = new ValueOutput();
        narwhal.saveWithoutId(saved);
        loaded.load(new ValueInput(saved.values));
        // Persistence is read when removeWhenFarAway is called, so editing the config after both
        // narwhals exist still takes effect.
        load("is_always_persistent=true");
        assertEquals(List.of(narwhal.getTuskSize(), narwhal.getGenderVariant(), 2, player, false), List.of(loaded.getTuskSize(), loaded.getGenderVariant(), loaded.getMode(), loaded.getOwner(), loaded.removeWhenFarAway(99)));
    }

    @Test
    void theRendererAndModelShowAgeGenderEatingAndTuskAndTheClientBubblesInWater() {
        var bus = Main.load();
        var renderer = Main.renderer(bus);
        var poseStack = new com.mojang.blaze3d.vertex.PoseStack();
        var root = bus.post(new RegisterLayerDefinitions()).layers.get(ModMobModel.LAYER_LOCATION).get().bakeRoot();
        var head = root.getChild("head");
        ModMob narwhal = narwhal(0);
        narwhal.setGenderVariant(1);
        // Rendering happens before setAge(-1), so the scale checked is the female size, 0.85,
        // rather than the baby size.
        renderer.render(narwhal, 0, poseStack);
        narwhal.setAge(-1);
        // Event 10 starts the eating pose: the jaw is open at 0.4 and closes after 60 ticks, the 3
        // seconds that eating lasts.
        narwhal.handleEntityEvent((byte) 10);
        List<Object> poses = new ArrayList<>();
        for (int tusk : new int[] { 0, 7 }) {
            narwhal.load(new ValueInput(Map.of("TuskSize", tusk)));
            new ModMobModel(root).setupAnim(narwhal, 0, 0, 0, 0, 0);
            poses.addAll(List.of(head.getChild("jaw").xRot, head.getChild("tusk").visible));
            tick(60);
        }
        Level sea = new Level(true);
        sea.seaLevel = 20;
        // Event 43 on the client-side level starts the water bubbles; 99 ticks must produce 19 to
        // 38 particles.
        Main.spawn(sea, 0, 5).handleEntityEvent((byte) 43);
        for (int i = 0; i < 99; i++) sea.tick();
        assertEquals(List.of(0.85F, "animalgarden_narwhal:textures/entity/1.png", List.of(0.4F, false, 0F, true), true), List.of(poseStack.xScale, renderer.getTextureLocation(narwhal).toString(), poses, sea.particles.size() > 18 && sea.particles.size() < 39));
    }
}

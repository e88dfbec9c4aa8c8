package renmevia.animalgarden.narwhal;

import static org.junit.jupiter.api.Assertions.*;
import static renmevia.animalgarden.narwhal.setup.Registrations.*;
import static renmevia.libs.entity.tamable.NeutralVariantTamableAnimal.*;

import host.Main;
import renmevia.animalgarden.narwhal.config.ModConfigs;
import renmevia.animalgarden.narwhal.mob.*;
import renmevia.animalgarden.narwhal.mob.controls.ModSmoothSwimmingMoveControl;
import java.nio.file.*;
import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import org.junit.jupiter.api.*;

// Each job through the mod as the example host loads it, in an ocean with sea level 20.
class NarwhalTest {
    static final Path CONFIG = Path.of("config/animalgarden_narwhalconfig.properties");
    static String defaults;
    IEventBus bus;
    final ServerLevel ocean = new ServerLevel();
    Player player = new Player(ocean);

    // ModConfigs registers what its fields hold, so only a run's first start writes the defaults; later starts reuse that file.
    @BeforeEach
    void load() throws Exception {
        if (defaults == null) {
            Files.deleteIfExists(CONFIG);
            Main.load();
            defaults = Files.readString(CONFIG);
        }
        load(defaults);
        ocean.seaLevel = 20;
        add(player, 2, 5, 0);
    }

    void load(String config) throws Exception {
        Files.writeString(CONFIG, config);
        bus = Main.load();
    }

    ModMob narwhal(double x) { return Main.spawn(ocean, x, 5, 0); }

    static <T extends Entity> T add(T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        entity.level().addFreshEntity(entity);
        return entity;
    }

    static ItemStack stack(String id) { return new ItemStack(new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, new ResourceLocation("minecraft", id)))), 64); }

    static DamageSource damage(String type, Entity attacker) { return new DamageSource(new ResourceLocation("minecraft", type), attacker); }

    void tick(int ticks) { for (int i = 0; i < ticks; i++) ocean.tick(); }

    long played(SoundEvent sound) { return ocean.sounds.stream().filter(played -> played.sound() == sound).count(); }

    long sent(int event) { return ocean.entityEvents.stream().filter(sent -> sent.id() == event).count(); }

    // A cod-like mob: bucketable.
    static class Fish extends Mob implements Bucketable {
        Fish(EntityType<Fish> type, Level level) { super(type, level); }
        static Fish in(Level level, double x, double y) {
            EntityType<Fish> type = new EntityType<>(Fish::new, MobCategory.WATER_CREATURE, 0.5F, 0.3F);
            type.attributes = Mob.createMobAttributes().build();
            return add(type.create(level), x, y, 0);
        }
    }

    @Test
    void loadRegistersTheNarwhalItsItemsAndSounds() {
        assertEquals("{animalgarden_narwhal:narwhal=" + MOB.get() + "}", Main.REGISTRIES.get(Registries.ENTITY_TYPE).entries.toString());
        assertEquals(List.of(1.8F, 0.8F, MobCategory.WATER_CREATURE), List.of(MOB.get().width, MOB.get().height, MOB.get().category));
        DeferredSpawnEggItem egg = (DeferredSpawnEggItem) MOB_SPAWN_EGG_ITEM.get();
        assertEquals(List.of(MOB.get(), 0x2B302F, 0xD4D3CB, "animalgarden_narwhal:mob_spawn_egg"), List.of(egg.type.get(), egg.backgroundColor, egg.highlightColor, egg.id.location().toString()));
        assertEquals("[animalgarden_narwhal:mob_spawn_egg, animalgarden_narwhal:narwhal_tusk_item]", Main.REGISTRIES.get(Registries.ITEM).entries.keySet().toString());
        assertEquals(List.of(IDLE.get(), BLOWHOLE.get(), CLICKING.get()), List.copyOf(Main.REGISTRIES.get(Registries.SOUND_EVENT).entries.values()));
        assertEquals("animalgarden_narwhal:entity.animalgarden_narwhal.clicking", CLICKING.get().location().toString());
    }

    @Test
    void configIsWrittenWithDefaultsAndReadBackEditedOrElseDefaulted() throws Exception {
        assertEquals(12, defaults.lines().filter(line -> line.contains("=")).count());
        assertTrue(defaults.contains("\nweight=10\n") && defaults.contains("\nsound_volume=0.5\n") && defaults.contains("\ncan_attack_randomly=true\n"));
        load(defaults.replace("weight=10", "weight=7").replace("sound_volume=0.5", "sound_volume=0.9").replace("can_attack_randomly=true", "can_attack_randomly=false"));
        assertEquals(List.of(7, 0.9F, false), List.of(ModConfigs.WEIGHT, ModConfigs.soundVolume, ModConfigs.canAttackRandomly));
        load("random_attack_chance=often\nsound_volume=\nis_always_persistent=maybe\n");
        assertEquals(List.of(1000, 0.3F, true, 30), List.of(ModConfigs.randomAttackChance, ModConfigs.soundVolume, ModConfigs.isAlwaysPersistent, ModConfigs.playSoundDistance));
    }

    @Test
    void theNarwhalIsBuiltWithItsAttributes() {
        ModMob narwhal = narwhal(0);
        assertEquals(List.of(75D, 4D, 0.15F), List.of(narwhal.getAttributeValue("max_health"), narwhal.getAttributeValue("attack_damage"), (float) narwhal.getAttributeValue("movement_speed")));
    }

    @Test
    void placementNeedsWaterAndFewerNarwhalsNearThanTheConfigAllows() throws Exception {
        BlockPos spot = new BlockPos(0, 5, 0);
        narwhal(20);
        assertEquals(List.of(true, false), List.of(placement().test(ocean, spot), placement().test(new ServerLevel(), spot)));
        narwhal(-30);
        assertFalse(placement().test(ocean, spot));
        load(defaults.replace("around_area_when_spawning=2", "around_area_when_spawning=3"));
        narwhal(20);
        narwhal(-30);
        assertTrue(placement().test(ocean, spot));
    }

    java.util.function.BiPredicate<ServerLevel, BlockPos> placement() { return bus.post(new RegisterSpawnPlacementsEvent()).placements.get(MOB.get()); }

    @Test
    void biomesInTheTagGetTheNarwhalWithTheConfigsWeightMinAndMax() throws Exception {
        assertEquals("{WATER_CREATURE=[SpawnerData[type=" + MOB.get() + ", weight=10, minCount=1, maxCount=2]]}", Main.spawns("cold_ocean").spawners.toString());
        assertEquals("{}", Main.spawns("plains").spawners.toString());
        load(defaults.replace("weight=10", "weight=4").replace("min=1", "min=2").replace("max=2", "max=5"));
        assertTrue(Main.spawns("frozen_ocean").spawners.toString().endsWith("weight=4, minCount=2, maxCount=5]]}"));
    }

    @Test
    void eachCreativeTabGetsOnlyItsItem() {
        assertEquals(List.of(List.of(MOB_SPAWN_EGG_ITEM.get()), List.of(NARWHAL_TUSK_ITEM.get()), List.of()), List.of(CreativeModeTabs.SPAWN_EGGS, CreativeModeTabs.INGREDIENTS, CreativeModeTabs.BUILDING_BLOCKS).stream().map(tab -> bus.post(new BuildCreativeModeTabContentsEvent(tab)).items).toList());
    }

    @Test
    void spawnRollsGenderHealthAndTuskAndTheControlsFollowTheWater() {
        int males = 0;
        for (int i = 0; i < 300; i++) {
            ModMob narwhal = narwhal(0);
            int tusk = narwhal.getTuskSize();
            males += 1 - narwhal.getGenderVariant();
            assertTrue(narwhal.getHealth() == 75 && (narwhal.getGenderVariant() == 0 ? tusk >= 3 && tusk <= 15 : tusk <= 5));
        }
        assertTrue(males > 110 && males < 190, males + " males");
        ModMob baby = MOB.get().create(ocean);
        baby.setAge(-24000);
        baby.finalizeSpawn(ocean);
        assertEquals(20, baby.getHealth());
        ServerLevel shore = new ServerLevel();
        ModMob narwhal = Main.spawn(shore, 0, 3, 0);
        assertSame(MoveControl.class, narwhal.getMoveControl().getClass());
        shore.seaLevel = 20;
        shore.tick();
        assertInstanceOf(ModSmoothSwimmingMoveControl.class, narwhal.getMoveControl());
        shore.seaLevel = 0;
        shore.tick();
        assertInstanceOf(ModSmoothSwimmingMoveControl.class, narwhal.getMoveControl());
        narwhal.setPos(0, 0, 0);
        shore.tick();
        assertSame(MoveControl.class, narwhal.getMoveControl().getClass());
        assertEquals(4800, narwhal.getAirSupply());
    }

    @Test
    void foodTamesOneInFiveHealsAgesAndMakesLoveAndTheOwnerCyclesTheMode() throws Exception {
        ItemStack cod = player.mainHandItem = stack("cod");
        int tamed = 0;
        for (int i = 0; i < 60; i++) {
            ModMob narwhal = narwhal(0);
            narwhal.mobInteract(player);
            if (narwhal.isTame()) tamed++;
        }
        assertTrue(tamed > 3 && tamed < 25, tamed + " tamed");
        assertEquals(List.of(4, 60L), List.of(cod.getCount(), sent(10)));
        player.mainHandItem = stack("salmon");
        ModMob narwhal = narwhal(0), baby = narwhal(1);
        while (!narwhal.isTame()) narwhal.mobInteract(player);
        assertEquals(List.of(player, FOLLOW), List.of(narwhal.getOwner(), narwhal.getMode()));
        narwhal.setHealth(30);
        narwhal.mobInteract(player);
        baby.setAge(-1000);
        baby.mobInteract(player);
        assertEquals(List.of(55F, true, -800), List.of(narwhal.getHealth(), narwhal.isInLove(), baby.getAge()));
        player.mainHandItem = stack("dirt");
        assertFalse(baby.mobInteract(player));
        for (int mode : List.of(SIT, WANDER, FOLLOW)) {
            narwhal.mobInteract(player);
            assertEquals(mode, narwhal.getMode());
        }
        load(defaults.replace("chat_messages=true", "chat_messages=false"));
        narwhal.mobInteract(player);
        assertEquals(List.of("Now sitting", "Now wandering", "Now following you"), player.messages);
    }

    @Test
    void aHurtNarwhalEatsTheNearestFoodFloatingInWater() {
        ModMob narwhal = narwhal(0), full = narwhal(100);
        narwhal.setHealth(40);
        ItemEntity near = add(new ItemEntity(ocean, 0, 0, 0, stack("cod")), 4, 5, 0), far = add(new ItemEntity(ocean, 0, 0, 0, stack("cod")), 0, 5, 9);
        ItemEntity dirt = add(new ItemEntity(ocean, 0, 0, 0, stack("dirt")), 3, 5, 0), untouched = add(new ItemEntity(ocean, 0, 0, 0, stack("cod")), 101, 5, 0);
        tick(199);
        assertEquals(List.of(65F, true, false, false, false, 1L), List.of(narwhal.getHealth(), near.isRemoved(), far.isRemoved(), dirt.isRemoved(), untouched.isRemoved(), sent(10)));
        assertFalse(ModMob.ALLOWED_ENTITIES.test(add(new ItemEntity(ocean, 0, 0, 0, stack("cod")), 0, 30, 0)));
    }

    @Test
    void onlyANarwhalInWaterMatesAndItsCalfHasATuskAndTheOwner() {
        ModMob mother = narwhal(0), father = narwhal(2);
        assertFalse(mother.canMate(father));
        mother.setInLove(player);
        father.setInLove(player);
        assertTrue(mother.canMate(father));
        mother.setPos(0, 25, 0);
        assertEquals(List.of(false, true), List.of(mother.canMate(father), father.canMate(mother)));
        father.tame(player);
        ModMob calf = (ModMob) father.getBreedOffspring(ocean, mother);
        assertSame(player, calf.getOwner());
        assertTrue(calf.getGenderVariant() == 0 ? calf.getTuskSize() >= 3 : calf.getTuskSize() <= 5);
    }

    @Test
    void itAttacksOnlyInWaterAndNeverAsABabyNorItsOwnersPetsNorPlayersOnPeaceful() {
        ModMob narwhal = narwhal(0), baby = narwhal(2), pet = narwhal(4);
        Fish fish = Fish.in(ocean, 1, 5);
        baby.setAge(-100);
        assertEquals(List.of(true, true, false), List.of(narwhal.canAttack(fish), narwhal.canAttack(player), baby.canAttack(fish)));
        fish.setPos(1, 25, 0);
        narwhal.tame(player);
        pet.tame(player);
        ocean.difficulty = Difficulty.PEACEFUL;
        assertEquals(List.of(false, false, false), List.of(narwhal.canAttack(fish), narwhal.canAttack(pet), narwhal.canAttack(player)));
    }

    @Test
    void aTameNarwhalDefendsItsOwnerInWaterUnlessItSits() {
        ModMob narwhal = narwhal(0);
        narwhal.tame(player);
        Fish biter = Fish.in(ocean, 6, 5), bitten = Fish.in(ocean, -6, 5), ashore = Fish.in(ocean, 6, 30);
        player.hurtServer(ocean, damage("mob_attack", ashore), 1);
        ocean.tick();
        assertNull(narwhal.getTarget());
        player.hurtServer(ocean, damage("mob_attack", biter), 1);
        ocean.tick();
        assertSame(biter, narwhal.getTarget());
        bitten.hurtServer(ocean, damage("player_attack", player), 1);
        ocean.tick();
        assertSame(bitten, narwhal.getTarget());
        narwhal.setMode(SIT);
        narwhal.setTarget(null);
        player.hurtServer(ocean, damage("mob_attack", biter), 1);
        ocean.tick();
        assertNull(narwhal.getTarget());
    }

    @Test
    void randomAttacksPickBucketableMobsInWaterAsTheConfigAllows() throws Exception {
        load(defaults.replace("chance=1500", "chance=1").replace("can_attack_randomly=true", "can_attack_randomly=false"));
        ModMob wild = narwhal(0), tame = narwhal(3);
        Fish fish = Fish.in(ocean, 5, 5);
        tame.tame(player);
        tame.setHealth(70);
        ServerLevel land = new ServerLevel();
        ModMob ashore = Main.spawn(land, 0, 0, 0);
        Fish.in(land, 3, 0);
        ocean.tick();
        land.tick();
        assertEquals(Arrays.asList(fish, null, null), Arrays.asList(wild.getTarget(), tame.getTarget(), ashore.getTarget()));
    }

    @Test
    void itBitesWhatHurtItAndCalmsAfter600Ticks() {
        ModMob narwhal = narwhal(0);
        Fish near = Fish.in(ocean, 1.2, 5), far = Fish.in(ocean, 8, 5);
        narwhal.hurtServer(ocean, damage("mob_attack", near), 2);
        ocean.tick();
        assertEquals(List.of(73F, 16F), List.of(narwhal.getHealth(), near.getHealth()));
        assertTrue(ocean.sounds.contains(new Level.Sound(narwhal, SoundEvents.DOLPHIN_EAT, 0.25F)));
        narwhal.hurtServer(ocean, damage("mob_attack", far), 2);
        tick(599);
        assertSame(far, narwhal.getTarget());
        ocean.tick();
        assertNull(narwhal.getTarget());
    }

    @Test
    void freezeDoesNothingFallsHurtAndAboutOneHitInAHundredDropsATusk() {
        ModMob narwhal = narwhal(0), baby = narwhal(0);
        while (narwhal.getTuskSize() < 3) narwhal = narwhal(0);
        baby.setAge(-100);
        assertFalse(narwhal.hurtServer(ocean, damage("freeze", null), 10));
        narwhal.causeFallDamage(10, 1, damage("fall", null));
        assertEquals(68, narwhal.getHealth());
        int tusk = narwhal.getTuskSize();
        for (int i = 0; i < 600; i++) {
            for (ModMob hit : List.of(narwhal, baby)) {
                hit.setHealth(20);
                hit.hurtServer(ocean, damage("generic", null), 1);
            }
        }
        long drops = ocean.entities.stream().filter(entity -> entity instanceof ItemEntity item && item.getItem().getItem() == NARWHAL_TUSK_ITEM.get()).count();
        assertTrue(drops > 0 && drops < 15 && narwhal.getTuskSize() == Math.max(0, tusk - drops), drops + " drops");
    }

    @Test
    void itWarnsItsOwnerOfAMobTargetingThemThenKeepsQuiet() {
        ModMob narwhal = narwhal(0);
        narwhal.tame(player);
        Fish.in(ocean, 10, 5).setTarget(player);
        tick(20);
        assertEquals(List.of(1L, 1L, 150, false), List.of(played(CLICKING.get()), sent(43), narwhal.warnAboutDangerTick, narwhal.canPlayIdleSound()));
    }

    @Test
    void itHealsSlowlyInWaterAndWhenTameAndAtRest() {
        ServerLevel land = new ServerLevel();
        ModMob narwhal = narwhal(0), ashore = Main.spawn(land, 0, 0, 0), tame = Main.spawn(land, 9, 0, 0);
        tame.tame(add(new Player(land), 0, 0, 0));
        for (ModMob hurt : List.of(narwhal, ashore, tame)) hurt.setHealth(50);
        tick(600);
        for (int i = 0; i < 600; i++) land.tick();
        assertEquals(List.of(51F, 50F, 56F), List.of(narwhal.getHealth(), ashore.getHealth(), tame.getHealth()));
    }

    @Test
    void itSpoutsNowAndThenThenWaitsForTheGap() {
        ModMob narwhal = narwhal(0);
        for (int i = 0; i < 2000 && played(BLOWHOLE.get()) == 0; i++) ocean.tick();
        assertTrue(sent(43) == 1 && narwhal.blowholeTick >= 300 && narwhal.blowholeTick < 600);
        tick(299);
        assertEquals(1, played(BLOWHOLE.get()));
    }

    @Test
    void idleSoundsComeAfterTheIntervalAndOnlyNearAPlayer() {
        ModMob near = narwhal(0);
        narwhal(100);
        int ticks = 0;
        for (; played(IDLE.get()) == 0; ticks++) ocean.tick();
        tick(199);
        assertTrue(ticks >= 200, "after " + ticks);
        assertEquals(List.of(new Level.Sound(near, IDLE.get(), 0.5F)), ocean.sounds.stream().filter(played -> played.sound() == IDLE.get()).toList());
    }

    @Test
    void itsGoalsMoveItAsItsFlagsAndModeSay() {
        ModMob wild = narwhal(0), tame = narwhal(0), calf = narwhal(0), male = narwhal(6), female = narwhal(4), farMale = narwhal(7);
        assertEquals("[PanicGoal, MeleeAttackGoal, AvoidEntityGoal, BreedGoal, FollowParentGoal, FollowGenderGoal, GoBackHomeGoal, FollowOwnerGoal, ModRandomSwimmingOrWalkingGoal]", wild.goalSelector.goals.stream().map(goal -> goal.getClass().getSimpleName()).toList().toString());
        tame.tame(player);
        player.setPos(30, 5, 0);
        calf.setAge(-1000);
        calf.tame(player);
        calf.setMode(SIT);
        List.of(male, farMale).forEach(adult -> adult.setGenderVariant(0));
        female.setGenderVariant(1);
        for (int i = 0; i < 2000 && wild.getNavigation().target == null; i++) ocean.tick();
        Vec3 spot = wild.getNavigation().target;
        assertTrue(Math.abs(spot.x) <= 10 && Math.abs(spot.z) <= 10 && spot.y < 20);
        assertEquals(List.of(30D, 0D, 6D, 0D), List.of(tame.getNavigation().target.x, tame.getX(), calf.getNavigation().target.x, calf.getX()));
        tame.getNavigation().stop();
        player.setPos(30, 25, 0);
        wild.setPos(40, 5, 0);
        wild.getRandom().setSeed(1);
        ocean.tick();
        assertEquals(List.of(0D, 5D), List.of(wild.getNavigation().target.x, wild.getNavigation().target.y));
        assertNull(tame.getNavigation().target);
    }

    @Test
    void savingAndLoadingKeepTuskGenderVariantsModeAndOwner() {
        ModMob narwhal = narwhal(0), loaded = MOB.get().create(ocean);
        narwhal.tame(player);
        narwhal.setMode(WANDER);
        narwhal.setBodyVariant(1);
        narwhal.setEyeVariant(2);
        ValueOutput saved = new ValueOutput();
        narwhal.saveWithoutId(saved);
        loaded.load(new ValueInput(saved.values));
        assertEquals(List.of(narwhal.getTuskSize(), narwhal.getGenderVariant(), 1, 2, WANDER, player), List.of(loaded.getTuskSize(), loaded.getGenderVariant(), loaded.getBodyVariant(), loaded.getEyeVariant(), loaded.getMode(), loaded.getOwner()));
    }

    @Test
    void theConfigDecidesWhetherItStaysWhenFarAway() throws Exception {
        assertTrue(narwhal(0).removeWhenFarAway(200));
        load(defaults.replace("persistent=false", "persistent=true"));
        assertFalse(narwhal(0).removeWhenFarAway(200));
    }

    @Test
    void theRendererShowsTextureSizeAndPoseAndTheClientSpoutsInWater() {
        var renderer = Main.renderer(bus);
        ModMobModel model = renderer.getModel();
        ModMob narwhal = narwhal(0);
        List<Object> seen = new ArrayList<>();
        for (int[] genderAgeTusk : new int[][] { { 0, 0, 0 }, { 1, 100, 3 }, { 0, -1, 15 } }) {
            narwhal.load(new ValueInput(Map.of("Gender", genderAgeTusk[0], "TuskSize", genderAgeTusk[2])));
            narwhal.setAge(genderAgeTusk[1]);
            PoseStack poseStack = new PoseStack();
            renderer.render(narwhal, 0, poseStack);
            seen.addAll(List.of(renderer.getTextureLocation(narwhal).toString(), poseStack.xScale, model.tusk.visible, model.tusk.zScale));
        }
        String texture = "animalgarden_narwhal:textures/entity/";
        assertEquals(List.of(texture + "0.png", 1F, false, 0F, texture + "0.png", 0.85F, true, 0.2F, texture + "1.png", 0.5F, true, 1F), seen);
        narwhal.wink.start(narwhal.tickCount);
        narwhal.headLookLeft.start(narwhal.tickCount);
        narwhal.handleEntityEvent((byte) 10);
        renderer.render(narwhal, 0, new PoseStack());
        assertEquals(List.of(true, 0.4F, 0.5F), List.of(model.eyelids.visible, model.jaw.xRot, model.head.yRot));
        narwhal.tickCount += 20;
        renderer.render(narwhal, 0, new PoseStack());
        assertFalse(model.eyelids.visible);

        Level sea = new Level(true), dry = new Level(true);
        sea.seaLevel = 20;
        ModMob swimming = Main.spawn(sea, 0, 5, 0);
        swimming.handleEntityEvent((byte) 43);
        Main.spawn(dry, 0, 0, 0).handleEntityEvent((byte) 43);
        for (int i = 0; i < 1000; i++) List.of(sea, dry).forEach(Level::tick);
        assertTrue(sea.particles.size() >= 19 && sea.particles.size() <= 38 && dry.particles.isEmpty(), sea.particles.size() + " bubbles");
        assertTrue(swimming.wink.isStarted() && swimming.openMouth.isStarted());
    }
}

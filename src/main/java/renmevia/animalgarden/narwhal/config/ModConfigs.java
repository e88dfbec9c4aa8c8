/*
 * Holds the mod's tunable settings as static fields and fills them from a config file.
 * registerConfigs builds a provider of key, default and type entries, opens the config through it,
 * then copies each stored value back into its field. Other code reads the public fields directly,
 * so they hold their initializer values until registerConfigs has run.
 */
package renmevia.animalgarden.narwhal.config;

import renmevia.animalgarden.narwhal.setup.ModSetup;
import renmevia.libs.config.ModConfigProvider;
import renmevia.libs.config.SimpleConfig;

import com.mojang.datafixers.util.Pair;

public class ModConfigs {
    /**
     * Null until registerConfigs runs; assignConfigs reads every value through it.
     */
    public static SimpleConfig CONFIG;
    private static ModConfigProvider configs;

    public static boolean isAlwaysPersistent = false;

    public static int checkAreaSizeForMobsOfSameTypeWhenSpawning = 32;
    /**
     * The DEFAULT copies keep the registered defaults fixed while the live fields are overwritten
     * by loaded values.
     */
    public static int DEFAULTcheckAreaSizeForMobsOfSameTypeWhenSpawning = 32;

    public static int maxMobOfSameTypeAroundAreaWhenSpawning = 2;
    public static int DEFAULTmaxMobOfSameTypeAroundAreaWhenSpawning = 2;

    public static int WEIGHT;
    public static int WEIGHT_DEFAULT = 10;

    /**
     * No initializer, so both stay 0 until assignConfigs sets them.
     */
    public static int MIN;
    public static int MAX;

    public static float soundVolume = 0.5f;

    public static int playSoundDistance = 15;

    public static int idleSoundMinInterval = 10;

    public static int randomAttackChance = 1500;
    public static boolean enableBehaviorChatMessages = true;
    public static boolean canAttackRandomly = true;

    public static void registerConfigs(){
        // A fresh provider is made on each call, so entries from an earlier call are not carried
        // over.
        configs = new ModConfigProvider();
        createConfigs();
        // The provider must already hold all entries before request, and assignConfigs must come
        // after it because it reads CONFIG. The name is the mod id with config appended directly,
        // with no separator.
        CONFIG = SimpleConfig.of(ModSetup.MODID + "config").provider(configs).request();

        assignConfigs();
    }

    private static void createConfigs() {
        configs.addKeyValuePair(new Pair<>("weight", WEIGHT_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("min", 1), "int");
        configs.addKeyValuePair(new Pair<>("max", 2), "int");
        // Several defaults come from the current field values, so calling registerConfigs again
        // would register previously loaded values as the new defaults.
        configs.addKeyValuePair(new Pair<>("is_always_persistent", isAlwaysPersistent), "boolean");
        configs.addKeyValuePair(new Pair<>("check_area_size_for_mobs_of_same_type_when_spawning", DEFAULTcheckAreaSizeForMobsOfSameTypeWhenSpawning), "int");
        configs.addKeyValuePair(new Pair<>("max_mob_number_of_same_type_around_area_when_spawning", DEFAULTmaxMobOfSameTypeAroundAreaWhenSpawning), "int");
        configs.addKeyValuePair(new Pair<>("sound_volume", soundVolume), "float");
        configs.addKeyValuePair(new Pair<>("play_sound_distance", playSoundDistance), "int");
        configs.addKeyValuePair(new Pair<>("idle_sound_minimum_interval", idleSoundMinInterval), "int");
        configs.addKeyValuePair(new Pair<>("random_attack_chance", randomAttackChance), "int");
        configs.addKeyValuePair(new Pair<>("enable_behavior_chat_messages", true), "boolean");
        configs.addKeyValuePair(new Pair<>("can_attack_randomly", true), "boolean");
    }

    private static void assignConfigs() {
        WEIGHT = CONFIG.getOrDefault("weight", WEIGHT_DEFAULT);

        MIN = CONFIG.getOrDefault("min", 1);
        MAX = CONFIG.getOrDefault("max", 2);

        isAlwaysPersistent = CONFIG.getOrDefault("is_always_persistent", true);

        checkAreaSizeForMobsOfSameTypeWhenSpawning = CONFIG.getOrDefault("check_area_size_for_mobs_of_same_type_when_spawning", DEFAULTcheckAreaSizeForMobsOfSameTypeWhenSpawning);

        maxMobOfSameTypeAroundAreaWhenSpawning = CONFIG.getOrDefault("max_mob_number_of_same_type_around_area_when_spawning", DEFAULTmaxMobOfSameTypeAroundAreaWhenSpawning);

        soundVolume = CONFIG.getOrDefault("sound_volume", 0.3f);

        playSoundDistance = CONFIG.getOrDefault("play_sound_distance", 30);

        idleSoundMinInterval = CONFIG.getOrDefault("idle_sound_minimum_interval", 8);

        randomAttackChance = CONFIG.getOrDefault("random_attack_chance", 1000);

        enableBehaviorChatMessages = CONFIG.getOrDefault("enable_behavior_chat_messages", true);

        canAttackRandomly = CONFIG.getOrDefault("can_attack_randomly", true);

        // The count comes from the provider's list, not from the values read above.
        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");
    }
}

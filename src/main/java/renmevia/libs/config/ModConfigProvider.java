package renmevia.libs.config;

import java.util.*;

import com.mojang.datafixers.util.Pair;

// Keeps each key with its default, and the "# type" and "key=value" lines SimpleConfig writes.
public class ModConfigProvider {
    /**
     * Kept in insertion order, the same order as the text.
     */
    private final List<Pair<String, ?>> configsList = new ArrayList<>();
    private final StringBuilder configsText = new StringBuilder();

    public void addKeyValuePair(Pair<String, ?> pair, String type) {
        configsList.add(pair);
        // Each pair adds two lines, "# type" and then "key=value", with the value written by its
        // toString.
        configsText.append("# ").append(type).append('\n').append(pair.getFirst()).append('=').append(pair.getSecond()).append('\n');
    }

    public List<Pair<String, ?>> getConfigsList() { return configsList; }
    public String getConfigsText() { return configsText.toString(); }
}

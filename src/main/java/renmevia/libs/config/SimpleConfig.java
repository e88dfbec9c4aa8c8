/*
 * Typed lookups with fallbacks over a properties table. Calls run in order: of, then provider,
 * then request, which fills the table; any getter called before request finds every key missing
 * and returns its default.
 */
package renmevia.libs.config;

import java.io.*;
import java.nio.file.*;
import java.util.Properties;
import java.util.function.Function;

// Reads config/<name>.properties, first writing it from the provider when missing.
public class SimpleConfig {
    private final String name;
    private final Properties values = new Properties();
    private ModConfigProvider provider;

    private SimpleConfig(String name) { this.name = name; }
    public static SimpleConfig of(String name) { return new SimpleConfig(name); }
    public SimpleConfig provider(ModConfigProvider provider) { this.provider = provider; return this; }

    public SimpleConfig request() {
        Path file = Path.of("config", name + ".properties");
        try {
            // A provider must be set whenever the file is missing; createDirectories returns the
            // config folder, and the file name is resolved back inside it.
            if (Files.notExists(file)) Files.writeString(Files.createDirectories(file.getParent()).resolve(file.getFileName()), provider.getConfigsText());
            values.load(new StringReader(Files.readString(file)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public int getOrDefault(String key, int defaultValue) { return parse(key, Integer::valueOf, defaultValue); }
    public float getOrDefault(String key, float defaultValue) { return parse(key, Float::valueOf, defaultValue); }
    /**
     * Only true or false, in any letter case, is read; anything else, such as yes, gives the
     * default rather than false.
     */
    public boolean getOrDefault(String key, boolean defaultValue) { return parse(key, value -> value.matches("(?i)true|false") ? Boolean.valueOf(value) : defaultValue, defaultValue); }

    private <T> T parse(String key, Function<String, T> parser, T defaultValue) {
        try {
            // A missing key reads as an empty string, which the number parsers reject, so an int
            // key that is absent or set to often returns defaultValue.
            return parser.apply(values.getProperty(key, "").trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}

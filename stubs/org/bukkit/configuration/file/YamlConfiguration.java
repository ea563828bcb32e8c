package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's YAML file; paths are top-level keys. */
public class YamlConfiguration {
    private final Map<String, Object> values = new HashMap<>();

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = new FileReader(file)) {
            config.values.putAll(new Yaml().<Map<String, Object>>load(reader));
        } catch (Exception e) {
            config.values.clear();
        }
        return config;
    }

    public boolean contains(String path) { return values.containsKey(path); }
    public Object get(String path) { return values.get(path); }
    public void set(String path, Object value) { values.put(path, value); }

    public List<String> getStringList(String path) {
        // Any element, null or a map included, becomes text via String.valueOf; Bukkit keeps only
        // strings and primitive wrappers.
        return values.get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    public void save(File file) {
        try (Writer writer = new FileWriter(file)) {
            new Yaml().dump(values, writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

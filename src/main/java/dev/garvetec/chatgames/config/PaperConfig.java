package dev.garvetec.chatgames.config;

import java.util.List;
import org.bukkit.configuration.file.YamlConfiguration;

/** A Config on a Bukkit YAML file. */
public record PaperConfig(YamlConfiguration config) implements Config {
    public List<String> getStringList(String path) { return config.getStringList(path); }
}

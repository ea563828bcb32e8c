package org.bukkit.plugin.java;

import io.papermc.paper.command.brigadier.Commands;
import io.papermc.paper.plugin.configuration.PluginMeta;
import io.papermc.paper.plugin.lifecycle.event.registrar.ReloadableRegistrarEvent;
import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.Consumer;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's plugin class and lifecycle manager. */
public abstract class JavaPlugin {
    private final Map<String, String> description = new Yaml().load(getResource("plugin.yml"));
    private final PluginMeta meta = new PluginMeta(description.get("name"), description.get("version"));
    private final File dataFolder = new File("plugins", meta.getName()), configFile = new File(dataFolder, "config.yml");
    private YamlConfiguration config;

    public void onLoad() {}
    public void onEnable() {}
    public void onDisable() {}
    public Logger getLogger() { return Logger.getLogger(meta.getName()); }
    public PluginMeta getPluginMeta() { return meta; }
    public Bukkit getServer() { return new Bukkit(); }
    public JavaPlugin getLifecycleManager() { return this; }
    /**
     * Calls the handler at once, and each registrar() call gives a new Commands; Paper calls it
     * during its command lifecycle.
     */
    public void registerEventHandler(Object type, Consumer<ReloadableRegistrarEvent<Commands>> handler) { handler.accept(Commands::new); }
    public File getDataFolder() { return dataFolder; }
    public InputStream getResource(String name) { return getClass().getResourceAsStream("/" + name); }
    /**
     * Bukkit also sets the bundled config.yml as defaults here.
     */
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(configFile); }
    public void saveConfig() { getConfig().save(configFile); }
    public YamlConfiguration getConfig() { if (config == null) reloadConfig(); return config; }

    public void saveDefaultConfig() {
        dataFolder.mkdirs();
        try {
            if (!configFile.exists())
                Files.copy(getResource("config.yml"), configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

/*
 * Adapts the platform-neutral core to a Paper server by routing messaging, command execution,
 * scheduling, config access and event firing through the wrapped JavaPlugin and the Bukkit and
 * Paper APIs. Commands and the chat listener are built from a ChatGamesCore passed in at
 * registration time. Scheduled work comes back wrapped in PaperPlatformTask and senders in
 * PaperPlatformSender, so the core only sees platform interfaces. Config reads and writes act on
 * the plugin's in-memory config, which saveConfig writes to disk. Game start, win and end calls
 * become Bukkit events.
 */
package dev.garvetec.chatgames.platform.impl;

import com.mojang.brigadier.tree.LiteralCommandNode;

import dev.garvetec.chatgames.ChatGamesCore;
import dev.garvetec.chatgames.command.PaperChatGamesCommand;
import dev.garvetec.chatgames.config.Config;
import dev.garvetec.chatgames.config.PaperConfig;
import dev.garvetec.chatgames.events.ChatGameEndEvent;
import dev.garvetec.chatgames.events.ChatGameStartEvent;
import dev.garvetec.chatgames.events.ChatGameWinEvent;
import dev.garvetec.chatgames.game.EndReason;
import dev.garvetec.chatgames.game.GameType;
import dev.garvetec.chatgames.listener.PaperChatListener;
import dev.garvetec.chatgames.platform.Platform;
import dev.garvetec.chatgames.platform.PlatformLogger;
import dev.garvetec.chatgames.platform.PlatformPlayer;
import dev.garvetec.chatgames.platform.PlatformPluginMeta;
import dev.garvetec.chatgames.platform.PlatformSender;
import dev.garvetec.chatgames.platform.PlatformTask;

import io.papermc.paper.command.brigadier.CommandSourceStack;
import io.papermc.paper.command.brigadier.Commands;
import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import java.io.File;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.kyori.adventure.text.Component;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Implementation of the {@link Platform} interface for Paper.
 */
@SuppressWarnings("UnstableApiUsage")
public class PaperPlatform implements Platform {
    private final JavaPlugin plugin;
    /**
     * Built once in the constructor, so every getLogger call returns the same wrapper around the
     * plugin's own logger.
     */
    private final PlatformLogger logger;

    public PaperPlatform(JavaPlugin plugin) {
        this.plugin = plugin;
        this.logger = new PaperPlatformLogger(this.plugin.getLogger());
    }

    @Override
    public String name() {
        return "PAPER";
    }

    @Override
    public PlatformPluginMeta pluginMeta() {
        // Creates a new wrapper around the plugin's metadata on each call.
        return new PaperPluginMeta(plugin.getPluginMeta());
    }

    @Override
    public void broadcast(Component component) {
        // Only online players receive the component; the console does not.
        Bukkit.getOnlinePlayers().forEach(player -> player.sendMessage(component));
    }

    @Override
    public void dispatchCommand(String command) {
        // The command runs as the console sender, so it has the console's permissions rather than
        // any player's.
        plugin.getServer().dispatchCommand(plugin.getServer().getConsoleSender(), command);
    }

    @Override
    public void registerCommands(ChatGamesCore core) {
        PaperChatGamesCommand command = new PaperChatGamesCommand(core);
        // The node tree is built once, outside the handler, so the same instance is registered
        // each time the COMMANDS lifecycle event fires.
        LiteralCommandNode<CommandSourceStack> mainNode = command.build();

        // Registration is deferred to Paper's COMMANDS lifecycle event, where Brigadier nodes are
        // handed to the event's registrar.
        plugin.getLifecycleManager()
            .registerEventHandler(LifecycleEvents.COMMANDS, event -> {
                Commands commands = event.registrar();
                commands.register(mainNode);
            });
    }

    @Override
    public void registerListeners(ChatGamesCore core) {
        plugin.getServer().getPluginManager().registerEvents(new PaperChatListener(core.gameManager()), plugin);
    }

    @Override
    public Collection<UUID> getOnlinePlayers() {
        // Returns a new list of UUIDs, so players who join or quit later do not change it.
        return Bukkit.getOnlinePlayers().stream().map(Entity::getUniqueId).collect(Collectors.toList());
    }

    @Override
    public PlatformTask runTask(Runnable task) {
        // Bukkit runs the task on the main server thread at the next tick.
        return new PaperPlatformTask(Bukkit.getScheduler().runTask(plugin, task));
    }

    @Override
    public PlatformTask runTaskLater(Runnable task, long ticks) {
        // The delay is in server ticks; at the normal 20 ticks per second, 100 ticks is about 5
        // seconds.
        return new PaperPlatformTask(Bukkit.getScheduler().runTaskLater(plugin, task, ticks));
    }

    @Override
    public PlatformTask runTaskTimer(Runnable task, long initialDelay, long periodTicks) {
        // Both values are ticks; an initial delay of 0 with a period of 20 runs at once and then
        // about once per second.
        return new PaperPlatformTask(Bukkit.getScheduler().runTaskTimer(plugin, task, initialDelay, periodTicks));
    }

    @Override
    public void saveDefaultConfig() {
        plugin.saveDefaultConfig();
    }

    @Override
    public void reloadConfig() {
        plugin.reloadConfig();
    }

    @Override
    public PlatformSender wrapSender(Object sender) {
        // Any Bukkit CommandSender is accepted; any other object, null included, fails the
        // instanceof check and throws.
        if (sender instanceof CommandSender commandSender) {
            return new PaperPlatformSender(commandSender);
        }
        throw new IllegalArgumentException("Unsupported: " + sender);
    }

    @Override
    public <T> T getConfigValue(String path, Class<T> type, T defaultValue) {
        if (!plugin.getConfig().contains(path))
            return defaultValue;

        Object value = plugin.getConfig().get(path);

        if (value == null)
            return defaultValue;

        // isInstance does no numeric conversion: a YAML integer 5 loads as an Integer, so reading
        // it with Double.class logs this warning and returns the default.
        if (!type.isInstance(value)) {
            plugin.getLogger().warning("Config value at '" + path + "' is not of type " + type.getSimpleName());
            return defaultValue;
        }

        return type.cast(value);
    }

    @Override
    public void setConfigValue(String path, Object value) {
        // The change stays in memory until saveConfig writes it to disk.
        plugin.getConfig().set(path, value);
    }

    @Override
    public Config loadConfig(File file) {
        // Loads a separate configuration from the given file, independent of the plugin's main
        // config; a missing file yields an empty configuration rather than an exception.
        return new PaperConfig(YamlConfiguration.loadConfiguration(file));
    }

    @Override
    public void saveConfig() {
        plugin.saveConfig();
    }

    @Override
    public File getDataFolder() {
        return plugin.getDataFolder();
    }

    @Override
    public InputStream getResource(String resourcePath) {
        // JavaPlugin.getResource returns null when the path is not found in the plugin jar.
        return plugin.getResource(resourcePath);
    }

    @Override
    public PlatformLogger getLogger() {
        return this.logger;
    }

    @Override
    public void dispatchStart(GameType type, String question, String answer, List<String> rewards) {
        // callEvent runs the listeners synchronously, so they have all seen the event before this
        // method returns.
        Bukkit.getPluginManager().callEvent(new ChatGameStartEvent(type, question, answer, rewards));
    }

    @Override
    public void dispatchWin(PlatformPlayer platformPlayer, GameType type, String question, String answer, List<String> rewards) {
        // Bukkit.getPlayer resolves the id only among online players and returns null otherwise,
        // and that value is passed to the event as it is.
        Player player = Bukkit.getPlayer(platformPlayer.id());
        Bukkit.getPluginManager().callEvent(new ChatGameWinEvent(player, type, question, answer, rewards));
    }

    @Override
    public void dispatchEnd(GameType type, String question, String answer, List<String> rewards, EndReason reason) {
        // Carries the same game details as the start event, plus the reason the game ended.
        Bukkit.getPluginManager().callEvent(new ChatGameEndEvent(type, question, answer, rewards, reason));
    }
}

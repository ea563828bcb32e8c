/*
 * Covers everything ChatGamesCore and GameManager ask of the server: messages, commands,
 * registration, scheduling, config files and events. The run methods take delays in ticks, which
 * callers compute as config seconds times 20. For each round GameManager calls dispatchStart after
 * broadcasting the question, then either dispatchWin followed by dispatchEnd with WON, or
 * dispatchEnd alone with TIMEOUT or STOPPED.
 */
package dev.garvetec.chatgames.platform;

import dev.garvetec.chatgames.ChatGamesCore;
import dev.garvetec.chatgames.config.Config;
import dev.garvetec.chatgames.game.*;
import java.io.*;
import java.util.*;
import net.kyori.adventure.text.Component;

/** The server ChatGames runs on. */
public interface Platform {
    String name();
    PlatformPluginMeta pluginMeta();
    void broadcast(Component component);
    void dispatchCommand(String command);
    void registerCommands(ChatGamesCore core);
    void registerListeners(ChatGamesCore core);
    /**
     * ChatGamesCore compares only the size of this collection with min-players.
     */
    Collection<UUID> getOnlinePlayers();
    PlatformTask runTask(Runnable task);
    PlatformTask runTaskLater(Runnable task, long ticks);
    PlatformTask runTaskTimer(Runnable task, long initialDelay, long periodTicks);
    void saveDefaultConfig();
    void reloadConfig();
    PlatformSender wrapSender(Object sender);
    <T> T getConfigValue(String path, Class<T> type, T defaultValue);
    void setConfigValue(String path, Object value);
    Config loadConfig(File file);
    void saveConfig();
    File getDataFolder();
    InputStream getResource(String resourcePath);
    PlatformLogger getLogger();
    void dispatchStart(GameType type, String question, String answer, List<String> rewards);
    void dispatchWin(PlatformPlayer player, GameType type, String question, String answer, List<String> rewards);
    void dispatchEnd(GameType type, String question, String answer, List<String> rewards, EndReason reason);
}

/*
 * Connects a Platform to one GameManager and asks it for a round on a repeating timer. load saves
 * the default config and copies the bundled games.yml if it is absent. enable registers commands
 * and listeners and starts the timer. disable cancels the timer and ends any running round as
 * STOPPED.
 */
package dev.garvetec.chatgames;

import dev.garvetec.chatgames.game.*;
import dev.garvetec.chatgames.platform.*;
import java.io.*;
import java.nio.file.Files;

/** The platform-independent core of ChatGames. */
public final class ChatGamesCore {
    private final Platform platform;
    private final GameManager gameManager;
    /**
     * Assigned only in enable, so disable must come after enable.
     */
    private PlatformTask timer;

    public ChatGamesCore(Platform platform) {
        this.platform = platform;
        this.gameManager = new GameManager(platform);
    }

    public void load() {
        platform.saveDefaultConfig();
        File games = new File(platform.getDataFolder(), "games.yml");
        try {
            if (!games.exists())
                Files.copy(platform.getResource("games.yml"), games.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void enable() {
        platform.registerCommands(this);
        platform.registerListeners(this);
        // Config seconds times 20 ticks: the default 300 gives 6000 ticks for both the first delay
        // and the period.
        long ticks = platform.getConfigValue("interval", Integer.class, 300) * 20L;
        timer = platform.runTaskTimer(() -> {
            if (platform.getOnlinePlayers().size() >= platform.getConfigValue("min-players", Integer.class, 1))
                gameManager.start();
        }, ticks, ticks);
        platform.getLogger().info(platform.pluginMeta().name() + " " + platform.pluginMeta().version() + " on " + platform.name());
    }

    public void disable() {
        timer.cancel();
        gameManager.end(EndReason.STOPPED);
    }

    public Platform platform() { return platform; }
    public GameManager gameManager() { return gameManager; }
}

package dev.garvetec.chatgames;

import dev.garvetec.chatgames.platform.impl.PaperPlatform;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class for the ChatGames plugin on Paper.
 * <p>
 * This class is mostly responsible for delegating lifecycle methods to the core logic of the plugin.
 */
public final class ChatGamesPaper extends JavaPlugin {
    private final ChatGamesCore core = new ChatGamesCore(new PaperPlatform(this));

    @Override
    public void onLoad() {
        core.load();
    }

    @Override
    public void onEnable() {
        core.enable();
    }

    @Override
    public void onDisable() {
        core.disable();
    }
}

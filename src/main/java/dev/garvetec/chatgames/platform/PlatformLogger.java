package dev.garvetec.chatgames.platform;

/** The plugin's logger. */
public interface PlatformLogger {
    void info(String message);
}

package dev.garvetec.chatgames.platform.impl;

import dev.garvetec.chatgames.platform.PlatformLogger;
import java.util.logging.Logger;

/** A wrapper around the plugin's logger. */
public record PaperPlatformLogger(Logger logger) implements PlatformLogger {
    public void info(String message) { logger.info(message); }
}

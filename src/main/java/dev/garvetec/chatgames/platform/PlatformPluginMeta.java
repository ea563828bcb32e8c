package dev.garvetec.chatgames.platform;

/** The plugin's name and version. */
public interface PlatformPluginMeta {
    String name();
    String version();
}

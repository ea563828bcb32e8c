/*
 * Adapts Paper's PluginMeta to PlatformPluginMeta, passing name and version straight through
 * unchanged.
 */
package dev.garvetec.chatgames.platform.impl;

import dev.garvetec.chatgames.platform.PlatformPluginMeta;
import io.papermc.paper.plugin.configuration.PluginMeta;

/** A wrapper around Paper's plugin metadata. */
public record PaperPluginMeta(PluginMeta meta) implements PlatformPluginMeta {
    public String name() { return meta.getName(); }
    public String version() { return meta.getVersion(); }
}

package io.papermc.paper.plugin.configuration;

/** Stand-in for Paper's plugin metadata. */
public record PluginMeta(String getName, String getVersion) {}

package io.papermc.paper.plugin.lifecycle.event.types;

/** Stand-in for Paper's lifecycle event types. */
public enum LifecycleEvents { COMMANDS }

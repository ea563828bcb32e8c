package io.papermc.paper.command.brigadier;

/** Stand-in for Paper's command source. */
public interface CommandSourceStack {}

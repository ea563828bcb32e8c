package org.bukkit.event;

/** Stand-in for Bukkit's event. */
public abstract class Event {}

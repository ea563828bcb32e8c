package org.bukkit.event;

/** Stand-in for Bukkit's handler list. */
public class HandlerList {}

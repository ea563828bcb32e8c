package org.bukkit.event;

import java.lang.annotation.*;

/** Stand-in for Bukkit's event handler mark. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {}

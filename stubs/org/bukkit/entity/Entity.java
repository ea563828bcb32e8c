package org.bukkit.entity;

import java.util.UUID;

/** Stand-in for Bukkit's entity. */
public interface Entity {
    UUID getUniqueId();
}

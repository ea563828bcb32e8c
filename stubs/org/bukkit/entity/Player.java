package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

/** Stand-in for a player. */
public record Player(String getName, UUID getUniqueId) implements Entity, CommandSender {
    /**
     * Always false, unlike Bukkit.
     */
    public boolean hasPermission(String permission) { return false; }
}

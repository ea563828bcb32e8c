/*
 * Adapts a Bukkit Player, taking id from getUniqueId and name from getName; PaperChatListener
 * wraps each chat sender in one.
 */
package dev.garvetec.chatgames.platform.impl;

import dev.garvetec.chatgames.platform.PlatformPlayer;
import java.util.UUID;
import org.bukkit.entity.Player;

/** A wrapper around a Paper player. */
public record PaperPlatformPlayer(Player player) implements PlatformPlayer {
    public UUID id() { return player.getUniqueId(); }
    public String name() { return player.getName(); }
}

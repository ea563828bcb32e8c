package io.papermc.paper.event.player;

import net.kyori.adventure.text.Component;
import org.bukkit.entity.Player;

/** Stand-in for Paper's chat event. */
public record AsyncChatEvent(Player getPlayer, Component message) {}

/*
 * Wraps a Bukkit CommandSender so the core can send messages, check permissions and tell console
 * from player without touching Bukkit types. Paper-side code can get the original sender back
 * through unwrap.
 */
package dev.garvetec.chatgames.platform.impl;

import dev.garvetec.chatgames.platform.PlatformPlayer;
import dev.garvetec.chatgames.platform.PlatformSender;

import net.kyori.adventure.text.Component;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

/**
 * A wrapper around a Paper command sender.
 */
public class PaperPlatformSender implements PlatformSender {
    private final CommandSender sender;

    public PaperPlatformSender(CommandSender sender) {
        this.sender = sender;
    }

    @Override
    public void sendMessage(Component component) {
        sender.sendMessage(component);
    }

    @Override
    public boolean hasPermission(String permission) {
        return sender.hasPermission(permission);
    }

    @Override
    public boolean isConsole() {
        // Only the server console counts; players and command blocks report false.
        return sender instanceof ConsoleCommandSender;
    }

    @Override
    public PlatformPlayer player() {
        // A new wrapper is created on each call. Callers must know the sender is a player, because
        // any other sender throws IllegalStateException.
        if (sender instanceof Player player) {
            return new PaperPlatformPlayer(player);
        }

        throw new IllegalStateException("Sender is not a player");
    }

    public CommandSender unwrap() {
        return sender;
    }
}

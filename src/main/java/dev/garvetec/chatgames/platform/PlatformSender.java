/*
 * A command's sender: replies, permission checks, and whether it is the console or a player.
 */
package dev.garvetec.chatgames.platform;

import net.kyori.adventure.text.Component;

/** Whoever runs a command. */
public interface PlatformSender {
    void sendMessage(Component component);
    boolean hasPermission(String permission);
    boolean isConsole();
    PlatformPlayer player();
}

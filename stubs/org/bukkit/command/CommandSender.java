package org.bukkit.command;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

/** Stand-in for Bukkit's command sender; prints messages as "[name] text". */
public interface CommandSender {
    String getName();
    boolean hasPermission(String permission);

    default void sendMessage(Component message) {
        System.out.println("[" + getName() + "] " + PlainTextComponentSerializer.plainText().serialize(message));
    }
}

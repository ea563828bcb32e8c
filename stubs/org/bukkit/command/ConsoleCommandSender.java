package org.bukkit.command;

/** Stand-in for the console. */
public class ConsoleCommandSender implements CommandSender {
    public String getName() { return "CONSOLE"; }
    /**
     * Grants every permission, unlike Bukkit's console, which follows each permission's default.
     */
    public boolean hasPermission(String permission) { return true; }
}

package io.papermc.paper.command.brigadier;

import com.mojang.brigadier.tree.LiteralCommandNode;
import org.bukkit.Bukkit;

/** Stand-in for Paper's command registrar. */
public class Commands {
    /**
     * Paper returns a builder here instead.
     */
    public static LiteralCommandNode<CommandSourceStack> literal(String name) { return new LiteralCommandNode<>(name); }
    public void register(LiteralCommandNode<CommandSourceStack> node) { Bukkit.COMMANDS.add(node); }
}

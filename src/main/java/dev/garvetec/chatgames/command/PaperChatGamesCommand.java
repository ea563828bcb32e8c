/*
 * Builds the Brigadier literal node for chatgames with Paper's Commands helper; the record keeps
 * the core it was created with.
 */
package dev.garvetec.chatgames.command;

import com.mojang.brigadier.tree.LiteralCommandNode;
import dev.garvetec.chatgames.ChatGamesCore;
import io.papermc.paper.command.brigadier.*;

/** Builds the /chatgames command tree. */
public record PaperChatGamesCommand(ChatGamesCore core) {
    public LiteralCommandNode<CommandSourceStack> build() {
        return Commands.literal("chatgames").build();
    }
}

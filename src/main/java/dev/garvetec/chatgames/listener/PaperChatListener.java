/*
 * Sends every chat message to GameManager.answer with a wrapped player, flattened to plain text by
 * Adventure's serializer so that colors and styles drop away. Whether a round is running and
 * whether the text matches is decided there.
 */
package dev.garvetec.chatgames.listener;

import dev.garvetec.chatgames.game.GameManager;
import dev.garvetec.chatgames.platform.impl.PaperPlatformPlayer;
import io.papermc.paper.event.player.AsyncChatEvent;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;
import org.bukkit.event.*;

/** Hands chat to the game manager as plain text. */
public record PaperChatListener(GameManager gameManager) implements Listener {
    @EventHandler
    public void onChat(AsyncChatEvent event) {
        gameManager.answer(new PaperPlatformPlayer(event.getPlayer()), PlainTextComponentSerializer.plainText().serialize(event.message()));
    }
}

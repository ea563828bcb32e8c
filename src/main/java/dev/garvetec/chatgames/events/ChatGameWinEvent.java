/*
 * A Bukkit event for a round's winning player, with the question, answer and rewards. Bukkit finds
 * the static getHandlerList by reflection, and getHandlers returns that same list.
 */
package dev.garvetec.chatgames.events;

import dev.garvetec.chatgames.game.GameType;
import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.event.*;

/** Fired when a player answers right. */
public class ChatGameWinEvent extends Event {
    private static final HandlerList HANDLERS = new HandlerList();

    public ChatGameWinEvent(Player player, GameType type, String question, String answer, List<String> rewards) {}
    public HandlerList getHandlers() { return HANDLERS; }
    public static HandlerList getHandlerList() { return HANDLERS; }
}

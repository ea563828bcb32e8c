/*
 * A Bukkit event for a newly asked question with its answer and rewards. Bukkit finds the static
 * getHandlerList by reflection, and getHandlers returns the same list.
 */
package dev.garvetec.chatgames.events;

import dev.garvetec.chatgames.game.GameType;
import java.util.List;
import org.bukkit.event.*;

/** Fired when a question is asked. */
public class ChatGameStartEvent extends Event {
    private static final HandlerList HANDLERS = new HandlerList();

    public ChatGameStartEvent(GameType type, String question, String answer, List<String> rewards) {}
    public HandlerList getHandlers() { return HANDLERS; }
    public static HandlerList getHandlerList() { return HANDLERS; }
}

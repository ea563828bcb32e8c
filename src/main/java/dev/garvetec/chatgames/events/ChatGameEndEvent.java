/*
 * A Bukkit event for an ended round and its EndReason. Bukkit finds the static getHandlerList by
 * reflection, so it and getHandlers return one shared list.
 */
package dev.garvetec.chatgames.events;

import dev.garvetec.chatgames.game.*;
import java.util.List;
import org.bukkit.event.*;

/** Fired when a game ends. */
public class ChatGameEndEvent extends Event {
    private static final HandlerList HANDLERS = new HandlerList();

    public ChatGameEndEvent(GameType type, String question, String answer, List<String> rewards, EndReason reason) {}
    public HandlerList getHandlers() { return HANDLERS; }
    public static HandlerList getHandlerList() { return HANDLERS; }
}

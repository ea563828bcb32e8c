/*
 * Runs at most one quiz round at a time; type is non-null only during a round, and every method
 * tests it first. start draws a type and a question|answer line and schedules an end on timeout.
 * answer checks chat on a scheduled task and ends a won round. end cancels the timeout, reveals
 * the answer and clears type.
 */
package dev.garvetec.chatgames.game;

import dev.garvetec.chatgames.platform.*;
import java.io.File;
import java.util.*;
import net.kyori.adventure.text.Component;

/** Runs one game at a time. */
public final class GameManager {
    private final Platform platform;
    private final Random random = new Random();
    private GameType type;
    private String question, answer;
    private List<String> rewards;
    private PlatformTask timeout;

    public GameManager(Platform platform) { this.platform = platform; }

    public void start() {
        if (type != null)
            return;
        type = GameType.values()[random.nextInt(GameType.values().length)];
        // games.yml is read anew each round, so edits to it apply from the next round on.
        List<String> lines = platform.loadConfig(new File(platform.getDataFolder(), "games.yml")).getStringList(type.name().toLowerCase());
        // The pipe is escaped because split takes a regex: "q|a" gives question "q" and answer
        // "a".
        String[] line = lines.get(random.nextInt(lines.size())).split("\\|");
        question = line[0];
        answer = line[1];
        rewards = platform.getConfigValue("rewards", List.class, List.of());
        platform.broadcast(Component.text(type + ": " + question));
        platform.dispatchStart(type, question, answer, rewards);
        timeout = platform.runTaskLater(() -> end(EndReason.TIMEOUT), platform.getConfigValue("duration", Integer.class, 60) * 20L);
    }

    public void answer(PlatformPlayer player, String message) {
        platform.runTask(() -> {
            // The match is trimmed and ignores case, so " A " wins for answer "a". A second right
            // answer queued behind the winner finds type null.
            if (type == null || !message.trim().equalsIgnoreCase(answer))
                return;
            platform.broadcast(Component.text(player.name() + " won!"));
            rewards.forEach(reward -> platform.dispatchCommand(reward.replace("%player%", player.name())));
            platform.dispatchWin(player, type, question, answer, rewards);
            end(EndReason.WON);
        });
    }

    public void end(EndReason reason) {
        if (type == null)
            return;
        timeout.cancel();
        platform.broadcast(Component.text("The answer was " + answer));
        platform.dispatchEnd(type, question, answer, rewards, reason);
        type = null;
    }
}

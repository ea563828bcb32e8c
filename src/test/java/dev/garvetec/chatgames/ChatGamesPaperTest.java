/*
 * Drives the plugin on the stub server by calling tick by hand and reading what the stub prints to
 * standard output. It checks three rounds: one won by the first right answer, one that times out,
 * and one ended by disabling the plugin.
 */
package dev.garvetec.chatgames;

import static org.junit.Assert.*;

import io.papermc.paper.event.player.AsyncChatEvent;
import java.io.*;
import java.nio.file.*;
import net.kyori.adventure.text.Component;
import org.bukkit.Bukkit;
import org.junit.Test;

/** Runs ChatGames on the stand-in server, ticked by hand. */
public class ChatGamesPaperTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private String ticks(int count) {
        while (count-- > 0)
            Bukkit.tick();
        String text = out.toString();
        out.reset();
        return text;
    }

    @Test
    public void roundIsWonByTheFirstRightAnswerOrTimesOutUntilStop() throws Exception {
        Path games = Path.of("plugins/ChatGames/games.yml");
        var plugin = Bukkit.load();
        assertTrue(Files.exists(games));
        // One "q|a" line per type, so every round asks "q" with answer "a" whatever type is drawn.
        Files.writeString(games, "math: [q|a]\nunscramble: [q|a]\ntrivia: [q|a]");
        System.setOut(new PrintStream(out));
        var bob = Bukkit.player("bob");
        assertTrue(ticks(6000).endsWith(": q\n"));
        for (String message : new String[] {"b", " A ", " A"})
            Bukkit.callEvent(new AsyncChatEvent(bob, Component.text(message)));
        assertEquals("[bob] bob won!\nUnknown or incomplete command: give bob diamond 1\n[bob] The answer was a\n", ticks(1));
        assertTrue(ticks(7200).endsWith("[bob] The answer was a\n"));
        ticks(4800);
        plugin.onDisable();
        // Disabling should end the round the timer began during the last 4800 ticks, printing its
        // answer into out before ticks runs. The cancelled timer should then ask nothing during
        // the 9000 ticks.
        assertEquals("[bob] The answer was a\n", ticks(9000));
    }
}

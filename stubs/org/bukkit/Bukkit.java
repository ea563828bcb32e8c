package org.bukkit;

import io.papermc.paper.event.player.AsyncChatEvent;
import java.util.*;
import java.util.concurrent.*;
import net.kyori.adventure.text.Component;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Paper server, scheduler and plugin manager. */
public final class Bukkit {
    public static final List<Object> COMMANDS = new ArrayList<>();
    private static final Map<UUID, Player> PLAYERS = new ConcurrentHashMap<>();
    private static final List<Listener> LISTENERS = new ArrayList<>();
    private static final List<BukkitTask> TASKS = new CopyOnWriteArrayList<>();
    private static long ticks;

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = load();
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(Bukkit::tick, 50, 50, TimeUnit.MILLISECONDS);
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            String[] words = line.split(": ", 2);
            if (words.length > 1)
                callEvent(new AsyncChatEvent(player(words[0]), Component.text(words[1])));
        }
        runTask(plugin, () -> {
            plugin.onDisable();
            System.exit(0);
        });
    }

    public static JavaPlugin load() throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.onLoad();
        plugin.onEnable();
        return plugin;
    }

    /**
     * Time moves only when this is called, and tasks run on the caller's thread; a Paper server
     * ticks by itself.
     */
    public static void tick() {
        ticks++;
        for (BukkitTask task : TASKS)
            if (!task.run(ticks))
                TASKS.remove(task);
    }

    public static Player player(String name) {
        return PLAYERS.computeIfAbsent(UUID.nameUUIDFromBytes(name.getBytes()), id -> new Player(name, id));
    }

    public static Bukkit getScheduler() { return new Bukkit(); }
    public static Bukkit getPluginManager() { return new Bukkit(); }
    public static ConsoleCommandSender getConsoleSender() { return new ConsoleCommandSender(); }
    public static Collection<Player> getOnlinePlayers() { return PLAYERS.values(); }
    public static Player getPlayer(UUID id) { return PLAYERS.get(id); }
    /**
     * The plugin argument is ignored.
     */
    public static void registerEvents(Listener listener, JavaPlugin plugin) { LISTENERS.add(listener); }
    public static BukkitTask runTask(JavaPlugin plugin, Runnable task) { return runTaskTimer(plugin, task, 0, 0); }
    public static BukkitTask runTaskLater(JavaPlugin plugin, Runnable task, long delay) { return runTaskTimer(plugin, task, delay, 0); }

    public static BukkitTask runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        BukkitTask scheduled = new BukkitTask(task, ticks + delay, period);
        TASKS.add(scheduled);
        return scheduled;
    }

    /**
     * Unlike Bukkit, handlers run at once in registration order, matched by the exact event class,
     * with no priorities.
     */
    public static void callEvent(Object event) {
        for (Listener listener : LISTENERS)
            for (var method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
    }

    /**
     * Every line is only printed as unknown and the sender is ignored; Bukkit would run the
     * command.
     */
    public static void dispatchCommand(CommandSender sender, String line) {
        System.out.println("Unknown or incomplete command: " + line);
    }
}

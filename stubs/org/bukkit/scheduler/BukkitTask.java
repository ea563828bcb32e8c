package org.bukkit.scheduler;

/** Stand-in for Bukkit's task. */
public class BukkitTask {
    private final Runnable task;
    private final long period;
    private long due;

    public BukkitTask(Runnable task, long due, long period) {
        this.task = task;
        this.due = due;
        this.period = period;
    }

    /** False once done. */
    public boolean run(long tick) {
        if (due <= tick) {
            due = period > 0 ? due + period : Long.MAX_VALUE;
            task.run();
        }
        return due < Long.MAX_VALUE;
    }

    public void cancel() { due = Long.MAX_VALUE; }
    /**
     * Bukkit assigns task ids from a counter instead.
     */
    public int getTaskId() { return hashCode(); }
}

/*
 * Wraps a BukkitTask so that cancelling it reaches Bukkit at most once and the core can check
 * whether it was cancelled.
 */
package dev.garvetec.chatgames.platform.impl;

import dev.garvetec.chatgames.platform.PlatformTask;

import java.util.concurrent.atomic.AtomicBoolean;

import org.bukkit.scheduler.BukkitTask;

public class PaperPlatformTask implements PlatformTask {
    private final BukkitTask task;
    /**
     * Only records cancellation through this wrapper; a task that ends on its own or is cancelled
     * directly in Bukkit still reports false.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean(false);

    public PaperPlatformTask(BukkitTask task) {
        this.task = task;
    }

    @Override
    public void cancel() {
        // compareAndSet lets only the first call through, even when calls are repeated or made at
        // the same time. The flag stays true even if task.cancel throws, and that exception is
        // printed rather than rethrown.
        if (cancelled.compareAndSet(false, true)) {
            try {
                task.cancel();
            } catch (Exception e) {
                e.printStackTrace(System.err);
            }
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled.get();
    }

    @Override
    public long getTaskId() {
        return task.getTaskId();
    }
}

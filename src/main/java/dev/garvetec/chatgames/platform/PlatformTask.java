/*
 * A handle the core keeps for scheduled tasks, used to cancel them.
 */
package dev.garvetec.chatgames.platform;

/** A scheduled task. */
public interface PlatformTask {
    void cancel();
    boolean isCancelled();
    long getTaskId();
}

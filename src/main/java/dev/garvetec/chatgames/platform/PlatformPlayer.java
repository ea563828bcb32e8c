package dev.garvetec.chatgames.platform;

import java.util.UUID;

/** An online player. */
public interface PlatformPlayer {
    UUID id();
    String name();
}

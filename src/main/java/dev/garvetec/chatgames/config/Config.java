package dev.garvetec.chatgames.config;

import java.util.List;

/** A loaded YAML file. */
public interface Config {
    List<String> getStringList(String path);
}

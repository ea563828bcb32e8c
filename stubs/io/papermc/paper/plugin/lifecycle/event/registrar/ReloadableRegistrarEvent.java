package io.papermc.paper.plugin.lifecycle.event.registrar;

/** Stand-in for Paper's registrar event. */
public interface ReloadableRegistrarEvent<R> {
    R registrar();
}

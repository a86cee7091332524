/*
 * Listener callback taking an event type and untyped arguments, extending ListenerBase.
 */
package app.core;

public interface EventListener extends ListenerBase {
    void onEvent(EventType event, Object arguments);
}

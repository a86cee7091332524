/*
 * Gives empty bodies for the attach, change, detach and remove callbacks of
 * LifecycleHost.Callback, so a subclass overrides only the events it needs.
 */
package app.core;

public class NoOpLifecycleCallbacks implements LifecycleHost.Callback {
    @Override
    public void onAttached(LifecycleHost lifecycleHost) {
    }

    @Override
    public void onChanged(LifecycleHost lifecycleHost) {
    }

    @Override
    public void onDetached(LifecycleHost lifecycleHost) {
    }

    @Override
    public void onRemoved(LifecycleHost lifecycleHost) {
    }
}

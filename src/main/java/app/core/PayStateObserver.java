package app.core;

/**
 * A screen, list item or view that ObserverStateManager tells whether the app is in paid or free
 * mode.
 */
public interface PayStateObserver {
    void onPaidState();

    void onFreeState();
}

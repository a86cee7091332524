package app.core;

/**
 * Marks the web page fragments that a browser screen hands back presses, refreshes and activity
 * results to.
 */
public interface FragmentCallbacks {
}

package app.core;

/**
 * Generic interface supporting a check for whether enabled or not.
 */
public interface Checkable2 {
    boolean isEnabled();
}

package app.core;

/**
 * Base type of ScreenTracker; no members.
 */
public interface BaseTracker {
}

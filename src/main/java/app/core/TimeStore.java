package app.core;

/** Marks a class that keeps times and flags in the app's preferences. */
public interface TimeStore {
}

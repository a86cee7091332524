/*
 * Declares an empty class that holds no state and has no behavior.
 */
package app.core;

/**
 * Marked final, so no other class can extend it.
 */
public final class NoOpHolder5 {
}

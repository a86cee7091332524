package app.core;

/**
 * Empty final class with no members; nothing refers to it here.
 */
public final class ReservedTwo {
}

package app.core;

/**
 * Declares an empty final class that serves only as a named type.
 */
public final class EmptyHolder14 {
}

package app.core;

/**
 * Adds no members; a marker over Provider that fixes the provided type.
 */
public interface TypedHolder<T> extends Provider<T> {}

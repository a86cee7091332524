package app.core;

/**
 * No members; implementing it tags a type without adding behaviour.
 */
public interface EmptyMarker {
}

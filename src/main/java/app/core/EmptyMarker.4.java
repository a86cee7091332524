package app.core;

/**
 * Type with no fields or methods of its own.
 */
public final class EmptyMarker {
}

package app.core;

/**
 * Declares no methods.
 */
public interface EmptyMarker {
}

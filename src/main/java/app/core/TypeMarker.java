package app.core;

/**
 * Marker type carried by PlaceholderD, NoopCallback and ObjectPlaceholder; it declares no members.
 */
public interface TypeMarker<T> {
}

package app.core;

/**
 * Marker base of SerializationMarker; no members.
 */
public interface BaseMarker {
}

/*
 * Marker interface extending BaseMarker, adding no members.
 */
package app.core;

public interface SerializationMarker extends BaseMarker {
}

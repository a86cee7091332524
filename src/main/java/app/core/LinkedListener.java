/*
 * Marker interface that adds no members to SerializationMarker.
 */
package app.core;

public interface LinkedListener extends SerializationMarker {}

package app.core;

/**
 * Has no members; used only as a type.
 */
public interface Marker {
}

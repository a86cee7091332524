/*
 * Generic final class with no members of its own that implements TypeMarker.
 */
package app.core;

public final class PlaceholderD<T> implements TypeMarker {
}

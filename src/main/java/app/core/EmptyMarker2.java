/*
 * Final class with no members; it can serve only as a type.
 */
package app.core;

public final class EmptyMarker2 {
}

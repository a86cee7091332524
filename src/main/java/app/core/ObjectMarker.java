/*
 * Implements Callback for Object but declares no members of its own.
 */
package app.core;

public final class ObjectMarker implements Callback<Object> {
}

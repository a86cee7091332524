/*
 * Final class that implements TypeMarker for Object and adds no members of its own.
 */
package app.core;

public final class ObjectPlaceholder
        implements TypeMarker<Object> {
}

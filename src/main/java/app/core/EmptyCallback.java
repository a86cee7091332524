/*
 * Implements TypedCallback for Object and adds no members of its own.
 */
package app.core;

public final class EmptyCallback implements TypedCallback<Object> {
}

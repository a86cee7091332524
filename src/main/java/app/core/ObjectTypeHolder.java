/*
 * Empty Callback implementation typed on Object; it adds no members.
 */
package app.core;

public final class ObjectTypeHolder implements Callback<Object> {
}

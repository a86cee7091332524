/*
 * Declares a final Callback over Object that adds no members of its own.
 */
package app.core;

public final class EmptyObjectCallback implements Callback<Object> {
}

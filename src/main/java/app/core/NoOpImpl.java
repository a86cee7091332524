/*
 * Declares no members; it adds nothing to the Listener interface.
 */
package app.core;

public final class NoOpImpl implements Listener {
}

/*
 * Declares a final class that holds no members or state.
 */
package app.core;

public final class EmptyHolderA {
}

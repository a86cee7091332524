/*
 * Declares a final class that holds no fields or methods.
 */
package app.core;

public final class EmptyPlaceholder {
}

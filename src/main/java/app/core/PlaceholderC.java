/*
 * Final class with no fields or methods, carrying no behavior.
 */
package app.core;

public final class PlaceholderC {
}

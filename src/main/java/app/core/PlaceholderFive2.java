/*
 * Final class with no fields, methods or declared constructors at all.
 */
package app.core;

public final class PlaceholderFive2 { }

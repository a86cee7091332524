/*
 * Final class declaring no fields, methods or constructors of its own.
 */
package app.core;

public final class PlaceholderThree3 { }

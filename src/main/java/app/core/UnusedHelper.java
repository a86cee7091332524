/*
 * Final class declaring no fields, constructors or methods of its own.
 */
package app.core;

public final class UnusedHelper {
}

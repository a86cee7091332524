/*
 * Final class with no fields or methods; only its type and default constructor exist.
 */
package app.core;

public final class Empty {
}

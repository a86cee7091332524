/*
 * Empty final class with no fields or methods; it holds no state.
 */
package app.core;

public final class ReservedType {}

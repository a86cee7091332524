/*
 * Defines an empty class with no fields or methods.
 */
package app.core;

/**
 * Being final, it cannot be subclassed.
 */
public final class StubType {}

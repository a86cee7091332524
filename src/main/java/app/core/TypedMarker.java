/*
 * Generic interface with no members; T only parameterizes the type.
 */
package app.core;

public interface TypedMarker<T> {}

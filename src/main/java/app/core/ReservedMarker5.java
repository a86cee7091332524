/*
 * Final class with no members of any kind.
 */
package app.core;

public final class ReservedMarker5 {}

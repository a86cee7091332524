/*
 * Empty interface marked deprecated, declaring no members to implement.
 */
package app.core;

@Deprecated
public interface DeprecatedMarker {}

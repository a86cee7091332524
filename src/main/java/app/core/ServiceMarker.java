/*
 * Empty marker interface; it declares no methods at all.
 */
package app.core;

public interface ServiceMarker {
}

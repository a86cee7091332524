/*
 * Member-less interface that types implement only to carry this type.
 */
package app.core;

public interface Marker {
}

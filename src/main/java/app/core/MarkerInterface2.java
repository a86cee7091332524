/*
 * Declares no methods, so implementing it adds no behavior.
 */
package app.core;

public interface MarkerInterface2 {
}

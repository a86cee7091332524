/*
 * Subtype of BaseTracker that declares no members of its own.
 */
package app.core;

public interface ScreenTracker extends BaseTracker {
}

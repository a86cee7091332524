package app.core;

/**
 * Handle SingleResultObserver receives in onSubscribe; its callers use no members of it.
 */
public interface CancelHandle {
}

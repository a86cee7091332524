/*
 * Joins ContinuationHandler and the coroutine Waiter into one type without adding members.
 */
package app.core;

import kotlinx.coroutines.Waiter;

public interface ResultListener<R> extends ContinuationHandler<R>, Waiter {
}

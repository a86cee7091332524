/*
 * A coroutine context element that installs per-thread state: updateThreadContext returns the
 * previous state, which is later handed back to restoreThreadContext.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextHolder<S> extends CoroutineContext.Element {
   void restoreThreadContext(CoroutineContext context, S oldState);

   S updateThreadContext(CoroutineContext context);
}

/*
 * Coroutine job with a Unit result that sends its own failures to the context's coroutine
 * exception handling.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

class CoroutineScopeJob extends AbstractCoroutine<Unit> {
   public CoroutineScopeJob(CoroutineContext parentContext, boolean active) {
      super(parentContext, true, active);
   }

   @Override
   protected boolean handleJobException(Throwable cause) {
      kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), cause);
      // Returning true marks the exception as handled.
      return true;
   }
}

/*
 * Adapts a coroutine dispatcher to Executor: a command is dispatched only when the dispatcher asks
 * for it, and otherwise runs at once on the calling thread.
 */
package app.core;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.EmptyCoroutineContext;

final class DispatcherExecutor implements Executor {
   /**
    * Must be assigned before execute or toString is used.
    */
   public CoroutineDispatcher dispatcher;

   @Override
   public void execute(Runnable command) {
      CoroutineDispatcher dispatcher = this.dispatcher;
      EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
      // The empty context is passed both to this check and to dispatch, so no caller context
      // reaches the dispatcher.
      if (dispatcher.isDispatchNeeded(context)) {
         this.dispatcher.dispatch(context, command);
      } else {
         command.run();
      }
   }

   @Override
   public String toString() {
      return this.dispatcher.toString();
   }
}

/*
 * When run, locks the holder and, only if a callback is set, passes it the source's error after
 * ErrorUtils.wrap converts it.
 */
package app.core;

final class CallbackFailureRunnable implements Runnable {
   final PendingResult2 source;
   final ResultHolder owner;

   CallbackFailureRunnable(ResultHolder owner, PendingResult2 source) {
      this.source = source;
      this.owner = owner;
   }

   @Override
   public final void run() {
      ResultHolder holder = this.owner;
      // Checking and calling the callback under the same lock stops it from being cleared between
      // the null check and the call.
      synchronized (holder.getLock()) {
         if (holder.getCallback() != null) {
            holder.getCallback().onFailure(ErrorUtils.wrap(this.source.getError()));
         }
      }
   }
}

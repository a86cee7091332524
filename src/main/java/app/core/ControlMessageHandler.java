/*
 * Dispatches ControlHost messages to its callback's start and finish hooks.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

final class ControlMessageHandler implements Handler.Callback {
   final ControlHost owner;
   ControlMessageHandler(final ControlHost outer) {
      super();
      this.owner = outer;
   }

   @Override
   public final boolean handleMessage(Message message) {
      // Only what 1 (onStart) and what 2 (onFinish) with a callback set go on to access$7800; a
      // null callback or any other code returns early, and every path returns true so the message
      // counts as handled.
      switch (message.what) {
         case 1:
            if (this.owner.callback == null) {
               return true;
            } else {
               this.owner.callback.onStart();
               break;
            }
         case 2:
            if (this.owner.callback == null) {
               return true;
            } else {
               this.owner.callback.onFinish();
            }
            break;
         default:
            return true;
      }

      ControlHost.access$7800(this.owner);
      return true;
   }
}

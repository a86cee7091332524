/*
 * Sends code 2 to its MessageHost: dispatchNow runs it on the calling thread through access$7800,
 * and dispatchAsync queues a message with what = 2 on the host's handler.
 */
package app.core;

import android.os.Message;

final class MessageNotifier2 implements MessageCallback {
   final MessageHost host;

   MessageNotifier2(MessageHost host) {
      this.host = host;
   }

   @Override
   public final void dispatchNow() {
      MessageHost.access$7800(this.host, 2);
   }

   @Override
   public final void dispatchAsync() {
      Message message = this.host.handler.obtainMessage(2, null);
      this.host.handler.sendMessage(message);
   }
}

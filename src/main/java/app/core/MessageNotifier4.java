/*
 * Sends code 4 to its MessageHost: dispatchNow runs it on the calling thread through access$7800,
 * and dispatchAsync queues a message with what = 4 on the host's handler.
 */
package app.core;

import android.os.Message;

final class MessageNotifier4 implements MessageCallback {
   final MessageHost host;

   MessageNotifier4(MessageHost host) {
      this.host = host;
   }

   @Override
   public final void dispatchNow() {
      MessageHost.access$7800(this.host, 4);
   }

   @Override
   public final void dispatchAsync() {
      Message message = this.host.handler.obtainMessage(4, null);
      this.host.handler.sendMessage(message);
   }
}

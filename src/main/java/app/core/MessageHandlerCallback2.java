/*
 * Handler callback that, for message codes 1 and 2 alike, calls onTrigger on the owner's callback
 * when one is set; other codes do nothing.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

final class MessageHandlerCallback2 implements Handler.Callback {
    final DelayedTaskHost owner;

    MessageHandlerCallback2(DelayedTaskHost host) {
        this.owner = host;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            if (this.owner.callback != null) {
                ((TaskCallback) this.owner.callback).onTrigger();
            }
        } else if (what == 2 && this.owner.callback != null) {
            ((TaskCallback) this.owner.callback).onTrigger();
        }
        // Returning true marks every message consumed, so the Handler's own handleMessage never
        // runs.
        return true;
    }
}

/*
 * Handler whose every message becomes a call to callback.onMessage.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CallbackHandler extends Handler {
    final HandlerCallback callback;

    CallbackHandler(HandlerCallback cb, Looper looper) {
        super(looper);
        this.callback = cb;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // The message is ignored, including its what and any posted Runnable, which is not run.
        this.callback.onMessage();
    }
}

/*
 * Handles Handler messages: what 0 runs UnionPayService's pending task, what 1 calls the other
 * static hook, and any other code is left unhandled.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

final class MessageHandlerCallback implements Handler.Callback {
    final UnionPayService service;

    MessageHandlerCallback(UnionPayService unionPayService) {
        this.service = unionPayService;
    }

    @Override // android.os.Handler.Callback
    public final synchronized boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 0) {
            UnionPayService.runPendingTask();
        } else if (i != 1) {
            // Returning false lets the Handler fall back to its own handleMessage.
            return false;
        } else {
            UnionPayService.access$20400();
        }
        return true;
    }
}

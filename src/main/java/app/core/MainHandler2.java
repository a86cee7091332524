/*
 * Handler subclass whose messages run on the Looper passed to its constructor.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler2 extends Handler {
    public MainHandler2(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }
}

/*
 * A Handler that runs on the looper passed to its constructor and also keeps a reference to the
 * main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper) {
        super(looper);
    }

    public MainLooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    private final Looper mainLooper = Looper.getMainLooper();


}

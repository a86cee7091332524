package app.core;

import android.os.Handler;
import android.os.Looper;

import oms.mmc.lib_highlight.HighLightView;

/** Hands a built guide overlay to its screen on the main thread; the screen shows it in onHighLight. */
public class HighLightAttacher {

    private final OnHighLightListener host;

    public HighLightAttacher(OnHighLightListener host) {
        this.host = host;
    }

    public void attach(final HighLightView view) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                host.onHighLight(view);
            }
        });
    }
}

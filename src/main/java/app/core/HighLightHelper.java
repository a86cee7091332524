package app.core;

import android.os.Handler;
import android.os.Looper;

import oms.mmc.lib_highlight.HighLightView;

/**
 * Hands a guide highlight to its screen on a later main-thread turn, after the pending layout
 * pass, so the highlighted view has its place on screen when the highlight is shown.
 */
public class HighLightHelper {
    private final GoodsDetailCallback callback;

    public HighLightHelper(GoodsDetailCallback callback) {
        this.callback = callback;
    }

    public void show(final HighLightView view) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.showHighLight(view);
            }
        });
    }
}

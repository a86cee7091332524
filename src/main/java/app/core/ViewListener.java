/*
 * Pairs a View with a replaceable Result3 callback. The callback field is volatile, so a value set
 * through setCallback on one thread is seen by reads on another.
 */
package app.core;

import android.view.View;

public final class ViewListener implements ViewBinder {
    private final View view;
    private volatile Result3<? extends ViewState> callback;

    public ViewListener(View view, Result3<? extends ViewState> result3) {
        this.view = view;
        this.callback = result3;
    }

    public void setCallback(Result3<? extends ViewState> callback) {
        this.callback = callback;
    }
}

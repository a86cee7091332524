/*
 * Click listener that passes a fixed position along with the clicked view.
 */
package app.core;

import android.view.View;

/**
 * 点击的时候，带动一个position
 */
public final class PositionClickListener implements View.OnClickListener {
    final OnPositionClickListener listener;
    /**
     * Set once at construction, so the listener must be recreated if the item moves.
     */
    final int position;

    public PositionClickListener(OnPositionClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Passes the position first and the clicked view second.
        listener.onItemClick(position, v);
    }

    public interface OnPositionClickListener {
        void onItemClick(int position, View view);
    }
}

package app.core;

import android.view.View;

/**
 * Default no-op implementation of {@link ItemClickListener}.
 */
public class NoOpListener<T> implements ItemClickListener<T> {
    @Override
    public void onItemClick(View view, int position, T data) {
        // No-op
    }

    @Override
    public void onItemLongClick(View view, T data) {
        // No-op
    }
}

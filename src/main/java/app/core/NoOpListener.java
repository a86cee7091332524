package app.core;

import android.view.View;

import core.ItemBinder;

/**
 * Default no-op implementation of {@link ItemBinder}.
 */
public abstract class NoOpListener<T> implements ItemBinder<T> {
    @Override
    public void bindView(View view, int position, T data) {
        // No-op
    }

    @Override
    public void unbindView(View view, T data) {
        // No-op
    }
}

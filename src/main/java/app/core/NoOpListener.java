package app.core;

import android.view.View;

/**
 * Default no-op implementation of {@link ListAdapterBase.ItemCreator}.
 */
public abstract class NoOpListener<T> implements ListAdapterBase.ItemCreator<T> {
    @Override
    public void onItemClick(View view, int position, T data) {
        // No-op
    }

    @Override
    public void onItemLongClick(View view, T data) {
        // No-op
    }
}

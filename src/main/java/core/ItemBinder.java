package core;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Makes and fills the view of one item of an adapter: createView once per view, bindView each
 * time the item is shown in it, unbindView when the view is let go.
 */
public interface ItemBinder<T> {
    View createView(LayoutInflater inflater, int position, T item);

    void bindView(View view, int position, T item);

    void unbindView(View view, T item);
}

// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.util
// .MultiTypeDelegate): maps each item to a view type, and each registered view type to its layout.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import java.util.List;

public abstract class MultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public final int getDefItemViewType(List<T> data, int position) {
        return getItemType(data.get(position));
    }

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /** The layout registered for the view type; an unregistered type has none and fails to inflate. */
    public final int getLayoutId(int viewType) {
        return layouts.get(viewType, 0);
    }
}

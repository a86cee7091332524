package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import oms.mmc.fast.multitype.RViewHolder;

/**
 * A list item drawn from a plain layout (no data binding): the subclass names the layout and fills
 * the item's views through the holder.
 */
public abstract class LayoutItemBinder<T> extends MultiTypeItemDelegate<T, RViewHolder> {

    protected abstract int getLayoutId();

    public abstract void bindItem(RViewHolder holder, T item);

    @Override
    public RViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        return new RViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(RViewHolder holder, T item) {
        bindItem(holder, item);
    }
}

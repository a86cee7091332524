package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import oms.mmc.fast.multitype.RViewHolder;

/**
 * A list item drawn from a plain layout (given by getLayoutId or getLayoutRes) and filled through
 * its view holder in one of the bind hooks: bindItem, bind, bindViewHolder or convert.
 */
public abstract class BaseItemAdapter<T> extends MultiTypeItemDelegate<T, RViewHolder> {

    protected int getLayoutId() {
        return getLayoutRes();
    }

    protected int getLayoutRes() {
        return 0;
    }

    public void bindItem(RViewHolder holder, T item) {
    }

    public void bind(RViewHolder holder, T item) {
    }

    public void bindViewHolder(RViewHolder holder, T item) {
    }

    public void convert(RViewHolder holder, T item) {
    }

    @Override
    public RViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        return new RViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(RViewHolder holder, T item) {
        bindItem(holder, item);
        bind(holder, item);
        bindViewHolder(holder, item);
        convert(holder, item);
    }
}

package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import oms.mmc.fast.multitype.RViewHolder;

/**
 * A list item drawn from a data-binding layout: the subclass names the layout and fills the
 * binding for each item. Subclasses fill it in one of the bind hooks (bindItem, onBindItem,
 * onBind, bindView or onBindViewHolder with the binding); each gets the item's binding and holder.
 */
public abstract class BaseItemViewBinder<T, B extends ViewDataBinding> extends MultiTypeItemDelegate<T, RViewHolder> {

    protected abstract int getLayoutId();

    /** Called once when an item view and its binding are made. */
    protected void onBindingCreated(B binding) {
    }

    protected void bindItem(B binding, T item, RViewHolder holder) {
    }

    protected void onBindItem(B binding, T item, RViewHolder holder) {
    }

    protected void onBind(B binding, T item, RViewHolder holder) {
    }

    protected void bindView(B binding, T item, RViewHolder holder) {
    }

    protected void onBindViewHolder(B binding, T item, RViewHolder holder) {
    }

    protected void bindData(B binding, T item, RViewHolder holder) {
    }

    /** Called once per new item view, after onBindingCreated, to set up lists inside the row. */
    protected void registerItemTypes(B binding) {
    }

    @Override
    public RViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        // A row's LiveData (such as a lock that opens once paid) is observed for the screen's life.
        if (context instanceof LifecycleOwner) binding.setLifecycleOwner((LifecycleOwner) context);
        onBindingCreated(binding);
        registerItemTypes(binding);
        return new RViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RViewHolder holder, T item) {
        B binding = DataBindingUtil.getBinding(holder.itemView);
        bindItem(binding, item, holder);
        onBindItem(binding, item, holder);
        onBind(binding, item, holder);
        bindView(binding, item, holder);
        onBindViewHolder(binding, item, holder);
        bindData(binding, item, holder);
        if (binding != null) {
            binding.executePendingBindings();
        }
    }
}

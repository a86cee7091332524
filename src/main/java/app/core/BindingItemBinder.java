/*
 * Base for list item binders built on data binding. onCreateViewHolder inflates the subclass's
 * layout into a binding and gives subclasses one hook per new holder. onBindViewHolder later pulls
 * that binding back out of the holder and has the subclass fill it for each item.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fast.multitype.RViewHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item binder whose views come from a data binding layout.
 */
public abstract class BindingItemBinder<T, B extends ViewDataBinding> extends MultiTypeItemDelegate<T, RViewHolder> {
    @Override
    public void onBindViewHolder(RViewHolder holder, T item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ViewDataBinding binding = (ViewDataBinding) holder.getBinding();
        bindData((B) binding, item, holder);
        if (binding != null) {
            // Applies the values that bindData just set right away rather than on the next frame,
            // so a recycled item is drawn with its current data.
            binding.executePendingBindings();
        }
    }

    @Override
    public RViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching; the list adds the view to parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getBindingLayoutId(), parent, false);
        onBindingCreated((B) binding);
        return new RViewHolder(binding);
    }

    protected void onBindingCreated(B binding) {}

    protected abstract void bindData(B binding, T item, RViewHolder holder);

    protected abstract int getBindingLayoutId();
}

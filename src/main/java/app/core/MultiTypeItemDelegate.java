/*
 * Base delegate for items that take part in a multi-type list. Subclasses must build their view
 * holder from a Context and parent and bind an item to it. The attach, detach and recycle hooks do
 * nothing by default. onFailedToRecycleView returns false, and getItemId returns
 * RecyclerView.NO_ID, so items have no stable ids unless a subclass overrides it.
 */
package app.core;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewDelegate;

import java.util.List;

/**
 * MultiTypeItemDelegate - 多类型item delegate
 *
 * @param <T>  数据类型
 * @param <VH> viewHolder
 */
public abstract class MultiTypeItemDelegate<T, VH extends RecyclerView.ViewHolder> extends ItemViewDelegate<T, VH> {

    public abstract VH onCreateViewHolder(Context context, ViewGroup viewGroup);

    public void onViewDetachedFromWindow(VH holder) {
    }

    public void onViewAttachedToWindow(VH holder) {
    }

    public void onViewRecycled(VH holder) {
    }

    public boolean onFailedToRecycleView(VH holder) {
        return false;
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole item through onBindViewHolder.
     */
    public void bindWithPayloads(VH holder, T item, List<? extends Object> payloads) {
        this.onBindViewHolder(holder, item);
    }

    public long getItemId(T item) {
        return RecyclerView.NO_ID;
    }

    /**
     * 绑定数据实现
     *
     * @param viewHolder view holder
     * @param item       数据item
     */
    public abstract void onBindViewHolder(VH viewHolder, T item);
}

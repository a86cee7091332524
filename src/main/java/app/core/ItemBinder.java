package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item delegate whose view holder is made from a LayoutInflater: the subclass inflates its row in
 * onCreateViewHolder(inflater, parent) and fills it in onBindViewHolder(holder, item).
 */
public abstract class ItemBinder<T, VH extends RecyclerView.ViewHolder> extends MultiTypeItemDelegate<T, VH> {

    public abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent);

    @Override
    public final VH onCreateViewHolder(Context context, ViewGroup parent) {
        return onCreateViewHolder(LayoutInflater.from(context), parent);
    }
}

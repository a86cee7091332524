package app.core;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.fast.multitype.RViewHolder;
import oms.mmc.fastlist.view.StatusBarHeightView;

/**
 * Draws an {@link AdHeaderItem}: an empty view as tall as the status bar.
 */
public class AdHeaderItemBinder extends MultiTypeItemDelegate<AdHeaderItem, RViewHolder> {

    @Override
    public RViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        StatusBarHeightView view = new StatusBarHeightView(context, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RViewHolder holder, AdHeaderItem item) {
    }
}

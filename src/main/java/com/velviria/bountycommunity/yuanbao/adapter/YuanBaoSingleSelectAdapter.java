/*
 * Shows a list of YuanBaoPayData rows, each with a count and a price label, and keeps track of one
 * selected row. onCreateViewHolder inflates the row layout, and MyViewHolder caches its two text
 * views. onBindViewHolder fills the text, marks the row selected when its layout position equals
 * selectedPosition, and attaches a click listener. A click highlights the tapped row, moves
 * selectedPosition to it, rebinds the previously selected row so its highlight clears, and passes
 * the tapped item to selectCallback.
 */
package com.velviria.bountycommunity.yuanbao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.yuanbao.bean.YuanBaoPayData;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class YuanBaoSingleSelectAdapter extends RecyclerView.Adapter<YuanBaoSingleSelectAdapter.MyViewHolder> {
    /**
     * Backing list: getItemCount and every bind and click lookup read it directly.
     */
    private List<YuanBaoPayData> dataList;
    private Function1<? super YuanBaoPayData, Unit> selectCallback;
    /**
     * Defaults to 0, so the first row binds as selected before any click.
     */
    private int selectedPosition;
    /**
     * Starts at -1 but is overwritten with selectedPosition before its first use in a click.
     */
    private int previousPosition;

    public YuanBaoSingleSelectAdapter(List<YuanBaoPayData> mDataList, Function1<? super YuanBaoPayData, Unit> selectCallback) {
        super();
        Intrinsics.checkNotNullParameter(mDataList, "mDataList");
        Intrinsics.checkNotNullParameter(selectCallback, "selectCallback");
        this.dataList = mDataList;
        this.selectCallback = selectCallback;
        this.previousPosition = -1;
    }

    private static final void onItemClick$lambda$0(MyViewHolder holder, YuanBaoSingleSelectAdapter adapter, int i, View view) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The tapped view is marked at once. The old row is cleared only when notifyItemChanged
        // rebinds it and the position check in onBindViewHolder fails.
        holder.itemView.setSelected(true);
        adapter.previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = holder.getLayoutPosition();
        // Example: with row 0 selected, tapping row 2 sets previous to 0 and selected to 2, and
        // rebinding row 0 removes its highlight; row 2 is not rebound here.
        adapter.notifyItemChanged(adapter.previousPosition);
        Function1<? super YuanBaoPayData, Unit> function1 = adapter.selectCallback;
        List<YuanBaoPayData> list = adapter.dataList;
        // The item is looked up by the bind-time position i captured in the listener, not by the
        // layout position used for selection.
        function1.invoke(list.get(i));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getCountView().setText(String.valueOf(this.dataList.get(i).getYuanbao_value()));
        holder.getPriceView().setText("售价" + this.dataList.get(i).getYuanbao_price() + "元");
        // Recycled views must have their selection reset here, or a reused view would keep another
        // row's highlight.
        holder.itemView.setSelected(holder.getLayoutPosition() == this.selectedPosition);
        // Each bind sets a new listener, replacing the one left over from the view's previous row.
        holder.itemView.setOnClickListener((v) -> YuanBaoSingleSelectAdapter.onItemClick$lambda$0(holder, this, i, v));
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yuanbao_price_list, parent, false);
        Intrinsics.checkNotNull(view);
        return new MyViewHolder(view);
    }
    // 内部类，用于缓存ViewHolder
    public final class MyViewHolder extends RecyclerView.ViewHolder{
        private AppCompatTextView countView;
        private AppCompatTextView priceView;

        public MyViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(R.id.vYuanBaoCountTv);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.countView = (AppCompatTextView)view;
            view = itemView.findViewById(R.id.vYuanBaoPriceValueTv);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            this.priceView = (AppCompatTextView)view;
        }

        public final AppCompatTextView getCountView() {
            return this.countView;
        }

        public final AppCompatTextView getPriceView() {
            return this.priceView;
        }
    }
}

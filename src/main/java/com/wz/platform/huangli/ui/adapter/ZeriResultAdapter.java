/*
 * Binds result items to rows through a shared ZeriItemMenuHelper. An item with an empty year, an
 * empty jia_zi and a zero timeStamp is treated as a placeholder and bound with bindEmptyItem and
 * the empty-item listener. Any other item is bound with bindResultItem, which gets its row
 * position and a callback that redraws that single row.
 */
package com.wz.platform.huangli.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wz.platform.huangli.bean.ResultData;

import app.core.ZeriItemMenuHelper;

public class ZeriResultAdapter extends BaseQuickAdapter<ResultData.Item, BaseViewHolder> {
    ZeriItemMenuHelper menuHelper;
    private final ZeriItemMenuHelper.OnEmptyItemListener listener;

    public ZeriResultAdapter(@LayoutRes int layoutResId, ZeriItemMenuHelper menuHelper, ZeriItemMenuHelper.OnEmptyItemListener listener) {
        super(layoutResId);
        this.menuHelper = menuHelper;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ResultData.Item t) {
        int layoutPosition = holder.getLayoutPosition();
        ResultData.Item item = t;
        // A null item is skipped, so the row keeps whatever the helper drew last.
        if (item != null) {
            if (TextUtils.isEmpty(item.year) && TextUtils.isEmpty(item.jia_zi) && item.timeStamp == 0) {
                menuHelper.bindEmptyItem(holder.itemView, listener);
            } else {
                // The notifyItemChanged reference lets the helper redraw just this position after
                // it changes the item.
                menuHelper.bindResultItem(holder.itemView, layoutPosition, item, this::notifyItemChanged, true);
            }
        }
    }
}

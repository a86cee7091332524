package app.core;

import android.widget.TextView;

import com.velviria.bountycommunity.R;
import com.velviria.bountycommunity.yuanbao.bean.OrderInfo;

import oms.mmc.fast.multitype.RViewHolder;

/**
 * One row of the yuanbao order record: subject, order number, time and the paid amount, on the
 * same row layout as the app's other order lists.
 */
public final class OrderInfoBinder extends BaseItemAdapter<OrderInfo> {

    @Override
    protected int getLayoutRes() {
        return R.layout.item_order_inner_app;
    }

    @Override
    public void bindItem(RViewHolder holder, OrderInfo item) {
        ((TextView) holder.getView(R.id.ItemOrderInnerAppTvTitle)).setText(item.getSubject());
        ((TextView) holder.getView(R.id.ItemOrderInnerAppTvOrderNo)).setText(ResourceUtils.getString(R.string.order_no_tip, item.getId()));
        ((TextView) holder.getView(R.id.ItemOrderInnerAppTvOrderTimeValue)).setText(item.getCreated_at());
        ((TextView) holder.getView(R.id.ItemOrderInnerAppTvOrderExtraInfo)).setText(item.getAmount());
    }
}

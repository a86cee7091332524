package app.core;

import com.velviria.chatroom.code.ui.pay.model.OrderInfoResult;

import oms.mmc.fast.multitype.RViewHolder;

/**
 * Order list row: after the row is bound its timer is bound (bindTimer), and when the row is
 * recycled its timer is released (recycleTimer). Both hooks do nothing here.
 */
public abstract class BaseOrderItemBinder extends BaseItemAdapter<OrderInfoResult> {

    @Override
    public void onBindViewHolder(RViewHolder holder, OrderInfoResult item) {
        super.onBindViewHolder(holder, item);
        bindTimer(holder, item);
    }

    public void bindTimer(RViewHolder holder, OrderInfoResult item) {
    }

    @Override
    public void onViewRecycled(RViewHolder holder) {
        super.onViewRecycled(holder);
        recycleTimer(holder);
    }

    public void recycleTimer(RViewHolder holder) {
    }
}

/*
 * Binds one pending-payment order row in the order manager list. It shows the order's amount and a
 * pay button, and the button opens a confirmation dialog before reporting the row back to the
 * caller. The remaining overrides feed the inherited timer binder four things: a date format from
 * resources, the item's payment deadline, the countdown text layout and the view that shows the
 * remaining time.
 */
package com.velviria.chatroom.code.ui.pay.item

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.ResourceUtils
import app.core.setOnClick
import com.velviria.chatroom.R
import com.velviria.chatroom.code.dialog.ConsultOrderServerDialog
import com.velviria.chatroom.code.ui.pay.model.OrderInfoResult
import oms.mmc.fast.multitype.RViewHolder

class OrderManagerCreateItemViewBinder(val activity: FragmentActivity, val callback: (position: Int, orderInfo: OrderInfoResult) -> Unit) : TimerOrderManagerItemViewBinder() {
    override fun getLayoutId(): Int = R.layout.chat_room_order_manager_create_item

    override fun onBindViewHolder(holder: RViewHolder, item: OrderInfoResult) {
        super.onBindViewHolder(holder, item)
        holder.setText2(R.id.vServiceYuanBaoPrice, item.amountInfo)
        val vPay: TextView = holder.getView(R.id.vOrderInfoGoPayBtn)
        vPay.setOnClick {
            // 确认下单弹窗
            ConsultOrderServerDialog(activity, item) {
                // The position is read when the dialog confirms rather than at bind time, so the
                // caller gets the row's current index even if the list shifted while the dialog
                // was open.
                callback(holder.layoutPosition, item)
            }.show()
        }
    }

    override fun getTimerKey(): String {
        return ResourceUtils.getString(R.string.chat_common_date_format)
    }

    override fun getDeadline(item: OrderInfoResult): String {
        return item.paymentDeadline
    }

    override fun formatCountdown(hours: String, minutes: String, seconds: String): String {
        // Parts are joined as given, with no padding, so "01", "05", "09" gives "01:05:09".
        return "${hours}:${minutes}:${seconds}"
    }

    override fun getTimerViewId(): Int {
        return R.id.vOrderInfoLeftTime
    }
}

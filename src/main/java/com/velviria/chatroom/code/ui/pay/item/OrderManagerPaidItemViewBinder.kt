/*
 * Binds a paid order row that is awaiting service: it shows the amount and a chat button, and it
 * supplies the countdown hooks that the timer base class declares. The current user's role sets
 * both the button label and who the chat opens with. The countdown overrides take the deadline
 * from serviceDeadline, show only hours and minutes, target vOrderInfoCountDownTime, and allow the
 * timer only for teachers.
 */
package com.velviria.chatroom.code.ui.pay.item

import android.app.Activity
import android.widget.TextView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.model.OrderInfoResult
import app.core.ResourceUtils
import app.core.TrackerEventReporter
import app.core.setOnClick
import oms.mmc.fast.multitype.RViewHolder

//待服务
class OrderManagerPaidItemViewBinder : TimerOrderManagerItemViewBinder() {

    override fun getLayoutId(): Int = R.layout.chat_room_order_manager_paid_item

    /**
     * 绑定订单管理对应的内容数据
     * @param holder [RViewHolder]
     * @param item [OrderInfoResult]
     */
    override fun bind(holder: RViewHolder, item: OrderInfoResult) {
        super.bind(holder, item)
        holder.setText2(R.id.vServiceYuanBaoPrice, item.amountInfo)
        //去沟通按钮
        val vOrderInfoGoConsultBtn = holder.getView(R.id.vOrderInfoGoConsultBtn) as TextView
        // This one role check picks both the label here and the chat target inside the click
        // handler.
        val isTeacher = UserIdentityManager.getInstance().isCurrentUserTeacher()
        if (isTeacher) {
            vOrderInfoGoConsultBtn.text = ResourceUtils.getString(R.string.chat_go_reply)
        } else {
            vOrderInfoGoConsultBtn.text = ResourceUtils.getString(R.string.chat_go_consult)
        }
        vOrderInfoGoConsultBtn.setOnClick {
            // If the view's context is not an Activity, for example a wrapped context, the tap
            // does nothing.
            val activity: Activity? = (it.context as? Activity)
            if (activity != null) {
                // A teacher chats with the ordering user and a user chats with the teacher. If
                // that party or its userId is null, there is no report and no chat.
                val targetId = if (isTeacher) {
                    item.user?.userId
                } else {
                    item.teacher?.userId
                }
                if (targetId != null) {
                    // The event is reported only on the path that actually opens a chat.
                    TrackerEventReporter.reportEventWithTitle("V114_chat_click|用户点击私聊","咨询订单")
                    CommunityIntentHelper.goChat(activity, targetId)
                }
            }
        }
    }


    /**
     * 获取去沟通左侧倒计时的时间格式
     * @return String
     */
    override fun getTimerKey(): String = ResourceUtils.getString(R.string.chat_common_date_format)

    override fun getDeadline(item: OrderInfoResult): String {
        return item.serviceDeadline
    }

    override fun formatCountdown(hours: String, minutes: String, seconds: String): String {
        // Seconds are dropped, so "05", "30" and "12" give "05:30".
        return "$hours:$minutes"
    }

    override fun getTimerViewId(): Int {
        return R.id.vOrderInfoCountDownTime
    }

    override fun shouldShowTimer(): Boolean {
        // Checked on every call, so it returns true only while the current user is a teacher.
        return UserIdentityManager.getInstance().isCurrentUserTeacher()
    }
}

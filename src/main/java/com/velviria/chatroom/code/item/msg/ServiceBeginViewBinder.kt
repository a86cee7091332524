/*
 * Renders a centered chat card announcing that a service has started, filled from the
 * TIMServerBeginModel carried in the message's custom model. onCreateViewHolder inflates the
 * centered layout, and the holder looks up each view once. onBindViewHolder then fixes the card
 * width and picks the teacher-side or user-side title and subtitle from the current user's
 * identity. It also fills the service name, info, intro and price, falling back to string
 * resources where a field is null. When the payload is of another type, only the avatar is bound
 * and the text views are left untouched.
 */
package com.velviria.chatroom.code.item.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.core.ResourceUtils
import app.core.ViewClickUtils
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.R
import com.velviria.chatroom.code.item.BaseViewBinder
import com.velviria.chatroom.tim.code.convert.TIMChatModel
import com.velviria.chatroom.tim.code.convert.TIMServerBeginModel
import com.velviria.chatroom.widget.ExpandTextView

/**
 * 开通服务通知
 */
open class ServiceBeginViewBinder(actionCallBack: BaseViewBinder.ActionCallBack) : BaseViewBinder<TIMChatModel, ServiceBeginViewBinder.BaseViewHolder>(actionCallBack) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(inflateCenterItem(inflater, R.layout.chat_room_im_server_begin_item, parent))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, item: TIMChatModel) {
        super.bindAvatar(holder, item)

        val params = holder.beginLayout.layoutParams
        if (params != null) {
            // Width is forced to 315 dp whenever the layout has params; with null params the
            // layout keeps its XML width.
            params.width = ResourceUtils.dp2px(315)
        }

        val data = item.customModel
        val realData = data?.realData
        if (realData is TIMServerBeginModel) {
            val isMento = UserIdentityManager.getInstance().isCurrentUserTeacher()
            var title: String? = null
            var content: String? = null
            // The teacher branch reads realData.teacher and the other reads realData.user; if that
            // block is null, title and content stay null and the fallbacks below cover them.
            if (isMento) {
                title = realData.teacher?.title
                content = realData.teacher?.subtitle
            } else {
                title = realData.user?.title
                content = realData.user?.subtitle
            }
            holder.title.text = title ?: ResourceUtils.getString(R.string.chat_server_is_efficient)
            // Teachers see the order-status label, while everyone else sees the intro view, and
            // only that branch attaches the click that opens the service intro page.
            if (isMento) {
                holder.orderStatus.visibility = View.VISIBLE
                holder.intro.visibility = View.GONE
            } else {
                holder.orderStatus.visibility = View.GONE
                holder.intro.visibility = View.VISIBLE
                ViewClickUtils.onSingleClick(holder.intro) {
                    CommunityIntentHelper.goServiceIntro()
                }
            }
            // text desc
            holder.desc.text = content?.replace("\\n", "\n") ?: ResourceUtils.getString(R.string.chat_service_begin_desc_default)
            // 服务标题
            val serviceName = realData.service?.serviceName
            holder.serviceTitle.text = serviceName ?: ResourceUtils.getString(R.string.chat_server_name)
            // 服务信息
            holder.serviceInfo.text = realData.service?.teacherNumberInfo
            // 服务简介
            val serviceIntro = realData.service?.intro
            val content2 = serviceIntro ?: ResourceUtils.getString(R.string.chat_server_intro)
            holder.content.setContent(content2, false) {
                onExpandChanged(it)
            }

            // A missing amount becomes "0.0", which formatAmount shows as "0".
            holder.yuanBaoPrice.text = formatAmount(realData.service?.amount ?: "0.0")
        }
    }


    /**
     * Drops the fraction only for whole numbers: "12.0" gives 12.0 % 1 == 0.0 and prints "12",
     * "12.5" stays "12.5", and an unparsable string is read as 0.0 and prints "0".
     */
    private fun formatAmount(amount: String): String {
        val a = amount.toDoubleOrNull() ?: 0.0
        return if (a % 1 == 0.0) {
            a.toInt().toString()
        } else {
            a.toString()
        }
    }


    private fun onExpandChanged(isExpand: Boolean) {
    }

    /**
     * Each view is cast to its expected widget type, so the inflated layout must contain these ids
     * with matching view classes.
     */
    class BaseViewHolder(itemView: View) : BaseViewBinder.BaseViewHolder(itemView) {
        val beginLayout = findView(R.id.vServiceBeginL) as LinearLayout
        val title = findView(R.id.vServiceBeginTitle) as TextView
        val intro = findView(R.id.vServiceBeginIntro) as TextView
        val orderStatus = findView(R.id.vServiceBeginIsOrder) as TextView
        val desc = findView(R.id.vServiceBeginDesc) as TextView
        val serviceTitle = findView(R.id.vServiceTitle) as TextView
        val serviceInfo = findView(R.id.vServiceInfo) as TextView
        val content = findView(R.id.evServiceContent) as ExpandTextView
        val yuanBaoPrice = findView(R.id.vServiceYuanBaoPrice) as TextView
    }
}

/*
 * Renders a centered chat card marking the end of a service, filled from the TIMServerEndModel in
 * the message's custom model. Whether the current user sent the message decides which side's text
 * is shown. The sender sees the teacher block and no button, and the other side sees the user
 * block plus an evaluation button. The button's look and click depend on whether the consult order
 * is already evaluated. Tapping the active button routes to the consult evaluation page with the
 * order in a bundle.
 */
package com.velviria.chatroom.code.item.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.core.ChatSettingRoute
import app.core.ResourceUtils
import app.core.ViewClickUtils
import com.velviria.bountycommunity.R as CommunityR
import com.velviria.chatroom.R
import com.velviria.chatroom.code.item.BaseViewBinder
import com.velviria.chatroom.tim.code.convert.TIMChatModel
import com.velviria.chatroom.tim.code.convert.TIMServerEndModel

open class ServiceEndViewBinder(actionCallBack: BaseViewBinder.ActionCallBack) : BaseViewBinder<TIMChatModel, ServiceEndViewBinder.BaseViewHolder>(actionCallBack) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(inflateCenterItem(inflater, R.layout.chat_room_im_server_end_item, parent))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, item: TIMChatModel) {
        super.bindAvatar(holder, item)

        val params = holder.endLayout.layoutParams
        if (params != null) {
            // Same 315 dp card width as the service-begin card; this is skipped when the layout
            // has no params.
            params.width = ResourceUtils.dp2px(315)
        }

        // The sender flag selects the text block: true reads realData.teacher, false reads
        // realData.user.
        val isSelf = item.message.isSelf
        val data = item.customModel
        val realData = data?.realData
        if (realData is TIMServerEndModel) {
            var title: String? = null
            var content: String? = null
            if (isSelf) {
                title = realData.teacher?.title
                content = realData.teacher?.subtitle

                holder.endButton.visibility = View.GONE
            } else {
                title = realData.user?.title
                content = realData.user?.subtitle

                holder.endButton.visibility = View.VISIBLE

                val consultOrder = realData.consultOrder
                // A null consultOrder counts as not evaluated, so the active, clickable button is
                // shown.
                if (consultOrder != null && consultOrder.isEvaluated()) {
                    holder.endButton.setText(ResourceUtils.getString(R.string.chat_has_evaluation))
                    holder.endButton.setTextColor(ResourceUtils.getColor(CommunityR.color.community_color_555))
                    holder.endButton.setBackgroundResource(CommunityR.drawable.community_common_gray_btn_bg)
                    // Clearing the listener keeps a tap from firing an evaluation handler that an
                    // earlier bind of this same holder may have attached.
                    holder.endButton.setOnClickListener(null)
                } else {
                    holder.endButton.setText(ResourceUtils.getString(R.string.chat_go_evaluation))
                    holder.endButton.setTextColor(ResourceUtils.getColor(CommunityR.color.community_color_6F4A22))
                    holder.endButton.setBackgroundResource(CommunityR.drawable.community_common_btn_bg)

                    // The click is attached only in the not-yet-evaluated branch; the evaluated
                    // branch clears it.
                    ViewClickUtils.onSingleClick(holder.endButton) {
                        // 去评价
                        val bundle = Bundle()
                        // The order goes into the bundle as a Serializable under this key, and the
                        // bundle travels with the route path to the evaluation page.
                        bundle.putSerializable("TIM_SERVER_CONSULT_ORDER_MODEL", realData.consultOrder)
                        ChatSettingRoute.goPageTarget("/chatroom/private_consult_evaluate", bundle)
                    }
                }

            }
            // An absent title shows as an empty string, and an absent subtitle sets the content
            // text to null, which leaves that view empty too.
            holder.endTitle.text = title ?: ""
            // text desc
            holder.endContent.text = content?.replace("\\n", "\n")
        }
    }

    class BaseViewHolder(itemView: View) : BaseViewBinder.BaseViewHolder(itemView) {
        val endLayout = findView(R.id.vServerEndL) as LinearLayout
        val endTitle = findView(R.id.vServerEndTitle) as TextView
        val endContent = findView(R.id.vServerEndContent) as TextView
        val endButton = findView(R.id.vServerEndBtn) as TextView
    }
}

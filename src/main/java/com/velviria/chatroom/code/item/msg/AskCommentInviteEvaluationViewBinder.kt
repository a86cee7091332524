/*
 * Renders an invitation to evaluate as a centered chat card whose button reflects whether the
 * referenced askComment is already evaluated. onCreateViewHolder wraps the item layout in the
 * center frame. onBindViewHolder binds the avatar and fixes the card width. It then fills title,
 * content and button from the TIMAskCommentInviteEvaluationModel found in the message's
 * customModel. Tapping the pending button opens the evaluation route with the askComment in a
 * Bundle.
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
import com.velviria.chatroom.tim.code.convert.TIMAskCommentInviteEvaluationModel
import com.velviria.chatroom.tim.code.convert.TIMChatModel

open class AskCommentInviteEvaluationViewBinder(actionCallBack: BaseViewBinder.ActionCallBack) :
    BaseViewBinder<TIMChatModel, AskCommentInviteEvaluationViewBinder.BaseViewHolder>(
        actionCallBack
    ) {

    override fun onBindViewHolder(holder: BaseViewHolder, item: TIMChatModel) {
        super.bindAvatar(holder, item)

        // The width is forced to 315 dp on the existing layout params; if the container has none,
        // the inflated width stays.
        holder.container.layoutParams?.let {
            it.width = ResourceUtils.dp(315)
        }

        // Only a TIMAskCommentInviteEvaluationModel fills the card; any other payload leaves
        // title, content and button as they were.
        val customModel = item.customModel?.realData
        if (customModel is TIMAskCommentInviteEvaluationModel) {
            // A missing user gives an empty title and subtitle instead of null text.
            val title = customModel.user?.title ?: ""
            val subtitle = customModel.user?.subtitle ?: ""
            holder.btnView.visibility = View.VISIBLE
            // The button is restyled on each bind. Evaluated shows the gray chat_has_evaluation
            // state. Anything else, including a null askComment, shows the active
            // chat_go_evaluation state.
            if (customModel.askComment?.isEvaluated() == true) {
                holder.btnView.text = ResourceUtils.getString(R.string.chat_has_evaluation)
                holder.btnView.setTextColor(ResourceUtils.getColor(CommunityR.color.community_color_555))
                holder.btnView.setBackgroundResource(CommunityR.drawable.community_common_gray_btn_bg)
                // Removes a listener that a reused holder may still carry from a not-evaluated
                // item.
                holder.btnView.setOnClickListener(null)
            } else {
                holder.btnView.text = ResourceUtils.getString(R.string.chat_go_evaluation)
                holder.btnView.setTextColor(ResourceUtils.getColor(CommunityR.color.community_color_6F4A22))
                holder.btnView.setBackgroundResource(CommunityR.drawable.community_common_btn_bg)
                // The listener is attached only in the not-evaluated branch; the evaluated branch
                // clears it.
                ViewClickUtils.setOnClickListener(holder.btnView) {
                    // Rechecked at tap time because the model may be marked evaluated after
                    // binding, in which case the tap does nothing.
                    if (customModel.askComment?.isEvaluated() == true) return@setOnClickListener
                    val bundle = Bundle()
                    // The askComment travels under key CHAT_INVITE_COMMENT_DATA as a Serializable,
                    // and it may be null here when askComment was null at bind.
                    bundle.putSerializable(
                        "CHAT_INVITE_COMMENT_DATA", customModel.askComment
                    )
                    ChatSettingRoute.open("/chatroom/private_consult_evaluate", bundle)
                }
            }
            holder.titleView.text = title
            // Turns each literal backslash-n pair in the subtitle into a real line break, so typed
            // text a\nb becomes two lines.
            holder.contentView.text = subtitle.replace("\\n", "\n")
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(
            inflateCenterItem(
                inflater, R.layout.chat_room_im_ask_comment_invite_evaluation_item, parent
            )
        )
    }

    /**
     * Inherits the base lookups, so avatarView is found in the center frame, and adds the card's
     * own views.
     */
    class BaseViewHolder(itemView: View) : BaseViewBinder.BaseViewHolder(itemView) {
        val container = findView<LinearLayout>(R.id.vAskCommentInviteEvaluationL)
        val titleView = findView<TextView>(R.id.vAskCommentInviteEvaluationTitle)
        val contentView = findView<TextView>(R.id.vAskCommentInviteEvaluationContent)
        val btnView = findView<TextView>(R.id.vAskCommentInviteEvaluationBtn)
    }

}

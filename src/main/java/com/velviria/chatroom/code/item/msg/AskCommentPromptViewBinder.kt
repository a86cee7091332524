/*
 * Shows a received prompt message with its last characters colored and opens the related question
 * when the text is tapped. The prompt comes from a TIMAskCommentPromptModel in the message's
 * customModel. Messages carrying other data get only the avatar bound.
 */
package com.velviria.chatroom.code.item.msg

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.ResourceUtils
import app.core.ViewClickUtils
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.chatroom.R
import com.velviria.chatroom.code.item.BaseViewBinder
import com.velviria.chatroom.tim.code.convert.TIMAskCommentPromptModel
import com.velviria.chatroom.tim.code.convert.TIMChatModel

open class AskCommentPromptViewBinder(actionCallBack: BaseViewBinder.ActionCallBack) :
    BaseViewBinder<TIMChatModel, AskCommentPromptViewBinder.BaseViewHolder>(
        actionCallBack
    ) {

    override fun onBindViewHolder(holder: BaseViewHolder, item: TIMChatModel) {
        super.bindAvatar(holder, item)

        val customModel = item.customModel?.realData
        if (customModel is TIMAskCommentPromptModel) {
            // A text shorter than five characters is highlighted as a whole.
            val text = customModel.text
            // For a prompt "Tap to answer", the five characters "nswer" are the ones passed to
            // colorize with c_e49e30.
            val spannableString: SpannableString =
                SpannableString(text)
            // Highlight the last five characters of the prompt
            ResourceUtils.colorize(
                spannableString,
                text.takeLast(5),
                ResourceUtils.getColor(
                    R.color.c_e49e30
                )
            )
            holder.contentView.text = spannableString

            // The whole text is the tap target, and askId is handed to the question detail page
            // using the holder's context.
            ViewClickUtils.setOnClickListener(holder.contentView) {
                CommunityIntentHelper.goQuestionDetail(holder.context, customModel.askId)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
        // Uses the receiver frame, so the prompt sits in the same frame as other received
        // messages, with the sender's avatar.
        return BaseViewHolder(
            inflateReceiverItem(
                inflater, R.layout.chat_room_im_ask_comment_prompt_item, parent
            )
        )
    }

    class BaseViewHolder(itemView: View) : BaseViewBinder.BaseViewHolder(itemView) {
        val contentView = findView<TextView>(R.id.vContent)
    }

}

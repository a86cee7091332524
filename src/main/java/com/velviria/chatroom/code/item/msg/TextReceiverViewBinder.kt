/*
 * Binds an incoming plain-text message into a receiver-side bubble. Text that LinkifyHelper judges
 * to be an HTTP link is made clickable, and tapping a link opens it through the community
 * library's page handler. All other text is set as is.
 */
package com.velviria.chatroom.code.item.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.LinkifyHelper
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.chatroom.R
import com.velviria.chatroom.code.item.BaseViewBinder
import com.velviria.chatroom.tim.code.convert.TIMChatModel

open class TextReceiverViewBinder(actionCallBack: BaseViewBinder.ActionCallBack) : BaseViewBinder<TIMChatModel, TextReceiverViewBinder.BaseViewHolder>(actionCallBack) {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(inflateReceiverItem(inflater, R.layout.chat_room_im_text_receiver_item, parent))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, item: TIMChatModel) {
        super.bindAvatar(holder, item)
        // A message without a text element is treated as empty text.
        val text = item.message.textElem?.text.orEmpty()
        if (LinkifyHelper.isHttpLink(text)) {
            LinkifyHelper.linkify(holder.content, text) {
                val handler = CommunityLibManager.instance.openPageHandler
                // Nothing opens when no handler is registered; the handler gets the holder's
                // context, the tapped link and an empty string.
                handler?.invoke(holder.context, it, "")
            }
        } else {
            holder.content.text = text
        }
    }

    class BaseViewHolder(itemView: View) : BaseViewBinder.BaseViewHolder(itemView) {
        val content = findView(R.id.vContent) as TextView
    }
}

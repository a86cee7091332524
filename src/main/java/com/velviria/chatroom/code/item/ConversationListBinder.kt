/*
 * Binds one IM conversation to a row of the conversation list: its name, a preview line, the last
 * message's time, the avatar and an unread badge. The preview shows a colored draft tag before the
 * draft text when a non-blank draft exists. Otherwise it shows TIMMsgManager's description of the
 * last message. Taps and long presses are forwarded to the two constructor lambdas, and the badge
 * is hidden on tap.
 */
package com.velviria.chatroom.code.item

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.ImageLoadUtils
import app.core.ItemBinder
import app.core.ResourceUtils
import app.core.ViewClickUtils
import com.velviria.chatroom.R
import com.velviria.chatroom.tim.code.TIMMsgManager
import com.velviria.chatroom.widget.LImageView
import com.tencent.imsdk.v2.V2TIMConversation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class ConversationListBinder(
    val click: (V2TIMConversation) -> Unit,
    private val longClick: (V2TIMConversation) -> Unit
) : ItemBinder<V2TIMConversation, ConversationListBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: V2TIMConversation) {
        holder.nameView.text = item.showName

        var msgStr: CharSequence = ""
        // A non-blank draft takes priority over the last message. The draft tag string is passed
        // to colorize as the part to color with c_bf1429 inside "tag draft".
        if (!item.draftText.isNullOrBlank()) {
            msgStr = ResourceUtils.colorize(
                SpannableString(
                    "${ResourceUtils.getString(
                        R.string.chat_tag_draft
                    )} ${item.draftText}"
                ), ResourceUtils.getString(
                    R.string.chat_tag_draft
                ), ResourceUtils.getColor(R.color.c_bf1429)
            )
        } else{
            // With no draft and no last message, the preview stays empty.
            item.lastMessage?.let {
                msgStr = with(TIMMsgManager) { it.describe() }
            }
        }
        holder.msgView.text = msgStr

        var timeStr: String = ""
        item.lastMessage?.let {
            // timestamp counts seconds while Date expects milliseconds, so 90 becomes 90000. The
            // pattern comes from a string resource, and Locale.CHINA sets the formatting locale.
            timeStr = SimpleDateFormat(
                ResourceUtils.getString(R.string.chat_conversation_date_format), Locale.CHINA
            ).format(Date(it.timestamp * 1000))
        }
        holder.timeView.text = timeStr

        ImageLoadUtils.loadImage(holder.avatarView, item.faceUrl)

        // Visibility is set in both branches because holders are reused: a count of 3 shows "3",
        // while 0 hides the badge.
        if (item.unreadCount > 0) {
            holder.numView.visibility = View.VISIBLE
            holder.numView.text = item.unreadCount.toString()
        } else {
            holder.numView.visibility = View.GONE
        }

        ViewClickUtils.setOnClickListener(holder.itemView) {
            // Hiding the badge here only changes the view, and the next bind resets it from
            // unreadCount.
            holder.numView.visibility = View.GONE
            click.invoke(item)
        }

        holder.itemView.setOnLongClickListener {
            longClick.invoke(item)
            // Returning true marks the long press as consumed, so the tap listener does not also
            // fire.
            return@setOnLongClickListener true
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.chat_room_conversation_list_item, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.name)
        val msgView: TextView = itemView.findViewById(R.id.msg)
        val timeView: TextView = itemView.findViewById(R.id.time)
        val numView: TextView = itemView.findViewById(R.id.numTv)
        val avatarView: LImageView = itemView.findViewById(R.id.vUserAvatar)
    }

}

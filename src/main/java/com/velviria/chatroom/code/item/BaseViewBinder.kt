/*
 * Provides the shared base for chat message item binders. Subclasses build their holders through
 * one of three inflate helpers. Each helper wraps a message-specific layout inside a centered,
 * received or sent frame. Subclasses then call bindAvatar from their own bind step. It loads the
 * sender's face image into the base holder's avatar view and reports avatar taps through the
 * optional ActionCallBack held by the binder.
 */
package com.velviria.chatroom.code.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import app.core.ImageLoadUtils
import app.core.ItemBinder
import app.core.ViewClickUtils
import com.velviria.chatroom.R
import com.velviria.chatroom.code.item.base.RViewHolder
import com.velviria.chatroom.tim.code.convert.TIMChatModel

/**
 * T is bounded by TIMChatModel and VH by BaseViewHolder, so bindAvatar can read item.message and
 * holder.avatarView for any subclass. actionCallBack may be null, in which case an avatar tap
 * calls nothing.
 */
abstract class BaseViewBinder<T: TIMChatModel, VH : BaseViewBinder.BaseViewHolder>(val actionCallBack: ActionCallBack?) : ItemBinder<T, VH>() {

    open class BaseViewHolder(itemView: View) : RViewHolder(itemView) {
        /**
         * The lookup is nullable, so a frame without vUserAvatar yields null, and bindAvatar then
         * skips attaching the click listener.
         */
        val avatarView = findView<ImageView>(R.id.vUserAvatar)
        private val avatarWearView = findView<ImageView>(R.id.user_avatar_wear)
    }

    interface ActionCallBack {
        fun onAction(model: TIMChatModel, position: Int)
        fun onAvatarClick(userId: String)
    }

    // Inflates the centered message frame and fills its content stub with the given layout
    fun inflateCenterItem(inflater: LayoutInflater, layoutRes: Int, parent: ViewGroup): View {
        // The three inflate helpers differ only in the frame layout. Each frame must contain a
        // ViewStub with id content_layout. Inflating with attachToRoot false leaves attaching the
        // view to the RecyclerView.
        val view = inflater.inflate(R.layout.chat_room_base_im_center_item, parent, false)
        val contentViewStub = view.findViewById<ViewStub>(R.id.content_layout)
        contentViewStub.layoutResource = layoutRes
        contentViewStub.inflate()
        return view
    }

    // Inflates the received message frame and fills its content stub with the given layout
    fun inflateReceiverItem(inflater: LayoutInflater, layoutRes: Int, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.chat_room_base_im_receiver_item, parent, false)
        val contentViewStub = view.findViewById<ViewStub>(R.id.content_layout)
        contentViewStub.layoutResource = layoutRes
        contentViewStub.inflate()
        return view
    }

    // Inflates the sent message frame and fills its content stub with the given layout
    fun inflateSenderItem(inflater: LayoutInflater, layoutRes: Int, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.chat_room_base_im_sender_item, parent, false)
        val contentViewStub = view.findViewById<ViewStub>(R.id.content_layout)
        contentViewStub.layoutResource = layoutRes
        contentViewStub.inflate()
        return view
    }

    open fun bindAvatar(holder: VH, item: T) {
        val message = item.message
        // Without a sender id the avatar gets neither an image nor a click listener, since the
        // click reports that id.
        val sender = message.sender ?: return
        ImageLoadUtils.loadImage(holder.avatarView, message.getFaceUrl())
        holder.avatarView?.let { avatar ->
            ViewClickUtils.setOnClickListener(avatar) { actionCallBack?.onAvatarClick(sender) }
        }
    }

}

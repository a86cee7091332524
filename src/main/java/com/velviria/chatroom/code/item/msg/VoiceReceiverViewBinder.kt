/*
 * Binds an incoming voice message into a receiver-side bubble. The icon shows an animated drawable
 * while the item is marked playing and a static receiver drawable otherwise, and the duration is
 * shown through a format string. A tap on the voice area is handed to the action callback with the
 * item and its position, because playback itself is not started here. The two open getters let
 * subclasses swap the drawables without changing the bind logic.
 */
package com.velviria.chatroom.code.item.msg

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.ViewClickUtils
import com.velviria.chatroom.R
import com.velviria.chatroom.code.item.BaseViewBinder
import com.velviria.chatroom.tim.code.convert.TIMChatModel
import com.velviria.chatroom.widget.record.VoiceImageView

open class VoiceReceiverViewBinder(actionCallBack: BaseViewBinder.ActionCallBack) : BaseViewBinder<TIMChatModel, VoiceReceiverViewBinder.BaseViewHolder>(actionCallBack) {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(inflateReceiverItem(inflater, R.layout.chat_room_im_voice_receiver_item, parent))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, item: TIMChatModel) {
        super.bindAvatar(holder, item)

        // The view's context is cast to Activity here and is only used to format the duration
        // text.
        val context = holder.itemView.context as Activity
        val soundElem = item.message.soundElem
        // isPlaying drives both the drawable choice and the call that starts its animation, while
        // the not-playing branch only swaps the drawable.
        if (item.isPlaying) {
            holder.voiceImage.setImageResource(getLeftAnimRes())
            holder.voiceImage.playVoiceAnimation()
        } else {
            holder.voiceImage.setImageResource(getReceiverAnimRes())
        }
        // The red dot is hidden on every bind.
        holder.redDot.visibility = View.GONE

        ViewClickUtils.onSingleClick(holder.voiceLayout) {
            // layoutPosition is read when the tap happens, not at bind time, so it reflects the
            // holder's position then; nothing happens if actionCallBack is null.
            actionCallBack?.onAction(item, holder.layoutPosition)
        }

        // The duration is turned into a string before formatting, so a duration of 5 fills the
        // placeholder with "5".
        holder.time.text = context.getString(R.string.chat_voice_time_str, soundElem.duration.toString())
    }

    protected open fun getLeftAnimRes(): Int {
        return R.drawable.chat_voice_play_anim_left
    }

    protected open fun getReceiverAnimRes(): Int {
        return R.drawable.chat_audio_animation_receiver_3
    }

    class BaseViewHolder(itemView: View) : BaseViewBinder.BaseViewHolder(itemView) {
        val voiceImage = findView(R.id.btn_voice) as VoiceImageView
        val time = findView(R.id.time) as TextView
        val redDot = findView<View>(R.id.redDot)

        val voiceLayout = findView<View>(R.id.voiceLayout)
    }
}

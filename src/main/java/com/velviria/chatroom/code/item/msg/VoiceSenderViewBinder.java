/*
 * Sender-side voice row: binding comes from the receiver voice binder, while this class supplies
 * the sender layout and its own animation drawables.
 */
package com.velviria.chatroom.code.item.msg;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.item.BaseViewBinder;

public final class VoiceSenderViewBinder extends VoiceReceiverViewBinder {

    public VoiceSenderViewBinder(BaseViewBinder.ActionCallBack actionCallBack) {
        super(actionCallBack);
    }

    @Override
    public VoiceReceiverViewBinder.BaseViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewHolder(inflateSenderItem(inflater, R.layout.chat_room_im_voice_sender_item, parent));
    }

    /**
     * Supplies the right-pointing playback animation for this side.
     */
    @Override
    protected int getLeftAnimRes() {
        return R.drawable.chat_voice_play_anim_right;
    }

    /**
     * Returns a sender drawable, so the base binder picks sender art wherever it asks for this
     * resource.
     */
    @Override
    protected int getReceiverAnimRes() {
        return R.drawable.chat_audio_animation_sender_3;
    }
}

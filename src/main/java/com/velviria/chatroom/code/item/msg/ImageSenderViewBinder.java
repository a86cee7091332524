/*
 * Sender-side image row: reuses all binding from the receiver image binder and only swaps in the
 * sender layout.
 */
package com.velviria.chatroom.code.item.msg;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.item.BaseViewBinder;

public final class ImageSenderViewBinder extends ImageReceiverViewBinder {

    public ImageSenderViewBinder(BaseViewBinder.ActionCallBack actionCallBack) {
        super(actionCallBack);
    }

    @Override
    public ImageReceiverViewBinder.BaseViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The sender layout must contain the same view ids the receiver holder looks up, since the
        // same holder class is used.
        return new BaseViewHolder(inflateSenderItem(inflater, R.layout.chat_room_im_image_sender_item, parent));
    }
}

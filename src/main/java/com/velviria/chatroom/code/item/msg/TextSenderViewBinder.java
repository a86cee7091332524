/*
 * Sender-side text row: keeps every binding step of the receiver text binder and only swaps in the
 * sender layout.
 */
package com.velviria.chatroom.code.item.msg;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.item.BaseViewBinder;

public class TextSenderViewBinder extends TextReceiverViewBinder {

    public TextSenderViewBinder(BaseViewBinder.ActionCallBack actionCallBack) {
        super(actionCallBack);
    }

    @Override
    public TextReceiverViewBinder.BaseViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The sender layout must provide the same ids as the receiver one, because the receiver
        // holder class is reused.
        return new BaseViewHolder(inflateSenderItem(inflater, R.layout.chat_room_im_text_sender_item, parent));
    }


}

/*
 * Sender-side row for unsupported message types, built on the sender text layout and showing a
 * fixed notice in place of the content.
 */
package com.velviria.chatroom.code.item.msg;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.item.BaseViewBinder;
import com.velviria.chatroom.tim.code.convert.TIMChatModel;

import app.core.ResourceUtils;

public class UnsupportedSenderViewBinder extends TextSenderViewBinder {

    public UnsupportedSenderViewBinder(BaseViewBinder.ActionCallBack actionCallBack) {
        super(actionCallBack);
    }

    @Override
    public void onBindViewHolder(TextReceiverViewBinder.BaseViewHolder holder, TIMChatModel item) {
        super.onBindViewHolder(holder, item);
        // Runs after the full text bind so the notice is the text that remains visible.
        holder.getContent().setText(ResourceUtils.getString(R.string.chat_unsupport_this_message_type));
    }


}

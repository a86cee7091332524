/*
 * Receiver-side row for message types with no dedicated binder: it binds like a plain text row,
 * then replaces the content with a fixed notice.
 */
package com.velviria.chatroom.code.item.msg;

import com.velviria.chatroom.R;
import com.velviria.chatroom.code.item.BaseViewBinder;
import com.velviria.chatroom.tim.code.convert.TIMChatModel;

import app.core.ResourceUtils;

public class UnsupportedReceiverViewBinder extends TextReceiverViewBinder {

    public UnsupportedReceiverViewBinder(BaseViewBinder.ActionCallBack actionCallBack) {
        super(actionCallBack);
    }

    @Override
    public void onBindViewHolder(TextReceiverViewBinder.BaseViewHolder holder, TIMChatModel item) {
        super.onBindViewHolder(holder, item);
        // Must run after the super call, otherwise the normal text binding would overwrite the
        // notice.
        holder.getContent().setText(ResourceUtils.getString(R.string.chat_unsupport_this_message_type));
    }


}

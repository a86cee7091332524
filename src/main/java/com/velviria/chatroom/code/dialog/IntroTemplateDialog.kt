/*
 * Shows the intro template layout in a centered popup at 80% of the base maximum width; its only
 * wired action is the close button, which dismisses it.
 */
package com.velviria.chatroom.code.dialog

import android.content.Context
import app.core.ViewClickUtils
import com.velviria.chatroom.R
import com.velviria.chatroom.databinding.ChatRoomIntroTemplateDialogBinding
import oms.mmc.fastdialog.core.RCenterPopupView

class IntroTemplateDialog(context: Context) : RCenterPopupView<ChatRoomIntroTemplateDialogBinding>(context) {

    override fun getImplLayoutId(): Int = R.layout.chat_room_intro_template_dialog

    override fun onCreate() {
        super.onCreate()
        ViewClickUtils.setOnClick(viewBinding.vIntroTemplateClose) { dismiss() }
    }

    override fun getMaxWidth(): Int = (super.getMaxWidth() * .8f).toInt()

}

/*
 * Builds a ChatPage when constructed and passes view setup and consultation info on to it, each
 * after the parent's own handling. The message manager comes from a ChatRoomViewModel held in the
 * activity's ViewModelStore, which is fetched the first time it is requested.
 */
package com.velviria.chatroom.code.impl

import androidx.lifecycle.ViewModelLazy
import app.core.ChatComponentHost
import app.core.IMsgComponent
import com.velviria.chatroom.base.impl.BasePage
import com.velviria.chatroom.code.ui.chat.ChatPage
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.code.viewModel.ChatRoomViewModel
import com.velviria.chatroom.tim.code.TIMMsgManager

class MsgComponent(helper: ChatComponentHost) : IMsgComponent(helper) {

    companion object

    override fun initView() {
        super.initView()
        chatPage.initView()
    }

    override fun setConsultInfo(info : TeaConsultInfoResult?) {
        super.setConsultInfo(info)
        chatPage.setConsultInfo(info)
    }

    private var chatPage: BasePage

    init {
        chatPage = ChatPage(helper)
    }

    override fun getChatPage(): BasePage {
        return chatPage
    }



    private var viewModel: ChatRoomViewModel? = null
    override fun getMsgManager(): TIMMsgManager {
        // The view model is looked up on the first call, not in init. The activity's
        // ViewModelStore returns the same ChatRoomViewModel instance to every caller in that
        // activity.
        if (viewModel == null) {
            val activity = getActivity()
            viewModel = ViewModelLazy(
                ChatRoomViewModel::class,
                { activity.viewModelStore },
                { activity.defaultViewModelProviderFactory },
                { activity.defaultViewModelCreationExtras }
            ).value
        }
        return viewModel!!.getMsgManager()
    }
}

/*
 * Drives the chat room's teacher summary header. initView finds the views in rootView and hooks up
 * the order button and the avatar. setConsultInfo fills in the counts and fades the block in.
 * orderNow toggles a server-list dialog. The teacher id comes from the activity-scoped
 * ChatRoomViewModel. initView has to run first, because the views and the dialog stay null until
 * then and the null-safe calls quietly do nothing.
 */
package com.velviria.chatroom.code.impl

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import app.core.ChatComponentHost
import app.core.ITeacherInfoComponent
import app.core.ImageLoadUtils
import app.core.reportEvent
import app.core.setClickListener
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.R
import com.velviria.chatroom.code.dialog.TeaServerListDialog
import com.velviria.chatroom.code.ui.teainfo.model.TeaConsultInfoResult
import com.velviria.chatroom.code.viewModel.ChatRoomViewModel

class TeacherInfoComponent(helper: ChatComponentHost) : ITeacherInfoComponent(helper) {

    companion object

    private var avatarView: ImageView? = null
    private var helpCountView: TextView? = null
    private var serviceTimeView: TextView? = null
    private var rewardsCountView: TextView? = null
    private var orderButton: TextView? = null
    private var infoLayout: ConstraintLayout? = null;

    private var serverListDialog: TeaServerListDialog? = null


    private val viewModelLazy : Lazy<ChatRoomViewModel>
    private fun getViewModel(): ChatRoomViewModel {
        return viewModelLazy.value
    }

    /**
     * Only the lazy holder is created here. The view model itself is fetched on the first
     * getViewModel call, which happens in initView.
     */
    init {
        val activity = getActivity()
        viewModelLazy = ViewModelLazy(
            ChatRoomViewModel::class,
            { activity.viewModelStore },
            { activity.defaultViewModelProviderFactory },
            { activity.defaultViewModelCreationExtras }
        )
    }


    override fun initView() {
        avatarView = rootView.findViewById(R.id.vChatRoomTeaAvatar)
        helpCountView = rootView.findViewById(R.id.vChatRoomHelpCount)
        serviceTimeView = rootView.findViewById(R.id.vChatRoomServiceTime)
        rewardsCountView = rootView.findViewById(R.id.vChatRoomRewardsCount)
        orderButton = rootView.findViewById(R.id.vChatRoomOrderBtn)
        infoLayout = rootView.findViewById(R.id.vChatRoomTeaInfoL)

        // A new dialog is built on each initView call, using the teacher id read at that moment.
        serverListDialog = TeaServerListDialog(
            getActivity(),
            getViewModel().getTeacherId()
        )
        orderButton?.setClickListener {
            orderNow()
        }
        avatarView?.setClickListener {
            CommunityIntentHelper.goTeacherHome(getActivity(), getViewModel().getTeacherId())
        }
    }

    override fun setConsultInfo(info : TeaConsultInfoResult?) {
        // For teacher accounts the header stays as it was laid out, and a null info changes
        // nothing either.
        if(UserIdentityManager.getInstance().isTeacher()){
            return
        }
        info?.let {
            ImageLoadUtils.loadImage(avatarView, it.avatar)
            helpCountView?.text = it.serviceNumber.toString()
            serviceTimeView?.text = it.serviceDuration.toString()
            rewardsCountView?.text = it.evaluateNumber.toString()
            // The layout is made visible first and then its alpha animates to 1 over 300 ms. The
            // fade can only be seen if the layout starts with a lower alpha.
            infoLayout?.let { l ->
                l.visibility = View.VISIBLE
                l.animate().alpha(1f).setDuration(300)
            }
        }
    }

    override fun orderNow() {
        reportEvent("V110_chat_room_order_now|聊天室页面-马上下单")
        //下单
        if (serverListDialog != null) {
            serverListDialog?.toggle()
        }
    }
}

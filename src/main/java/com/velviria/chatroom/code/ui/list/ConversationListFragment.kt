/*
 * Shows the signed-in user's IM conversations as a list inside the community list framework. The
 * ViewModel loads the conversations and the callback swaps them into the RecyclerView adapter. A
 * tap clears the unread count, reports an event and opens the chat. A long press asks for
 * confirmation and then deletes the conversation. When the list is empty, the status view offers
 * an action that depends on the login state.
 */
package com.velviria.chatroom.code.ui.list

import android.view.View
import androidx.fragment.app.viewModels
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.base.BaseCommunityListFragment
import com.velviria.chatroom.R
import com.velviria.chatroom.code.item.ConversationListBinder
import com.velviria.chatroom.code.viewModel.ConversationViewModel
import com.velviria.chatroom.tim.code.TIMConversationManager
import com.tencent.imsdk.v2.V2TIMConversation
import app.core.TrackerEventReporter
import app.core.FastListConfig
import app.core.ResourceUtils
import app.core.showConfirmPopup
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.view.FastListView
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 会话列表 Fragment，
 * 提供会话列表相关功能（查询、删除会话等）
 */
class ConversationListFragment : BaseCommunityListFragment() {

    // by 关键字将 ViewModel 委托给 Fragment 或 Activity。
    // 创建或检索具有传递给 KTX viewModels() 函数的范围的 ViewModel。
    private val conversationViewModel: ConversationViewModel by viewModels()

    /**
     * The activity is handed to the ViewModel each time the base class asks for it, so the
     * ViewModel has a host before it loads anything.
     */
    override fun getViewModel(): BaseFastViewModel {
        conversationViewModel.setActivity(_mActivity)
        return conversationViewModel
    }

    /**
     * 初始化列表视图
     */
    override fun initView(view: View) {
        super.initView(view)
        // The top bar appears only when the host is ConversationListActivity. Any other host hides
        // it.
        listView?.vTopBarView?.let {
            if (_mActivity is ConversationListActivity) {
                it.visibility = View.VISIBLE
                it.applyDefaultStyle()
            } else {
                it.visibility = View.GONE
            }
        }
        // Every spacing argument is 15dp, converted to pixels for the current screen density.
        listView?.vRecyclerView?.addItemDecoration(
            ItemDecoration(
                ResourceUtils.dp2px(15),
                ResourceUtils.dp2px(15),
                ResourceUtils.dp2px(15),
                ResourceUtils.dp2px(15),
                "linear_vertical_type",
                ResourceUtils.dp2px(15)
            )
        )
        listView?.setBackgroundColor(ResourceUtils.getColor(R.color.community_page_background_color))
        // The result reaches the list only if the adapter is an RAdapter. If it is not, or the
        // list view is null, the loaded data is silently dropped.
        conversationViewModel.loadConversations(_mActivity) {
            val adapter = listView?.vRecyclerView?.adapter as? RAdapter
            adapter?.swapData(it)
        }
    }

    /**
     * 修改 FastListView 的布局
     */
    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.setLayoutResId(R.layout.chat_room_conversation_list_fragment)
        config.setStatusLayoutResId(com.velviria.bountycommunity.R.layout.community_fast_list_loading_status_view)
    }

    /**
     * 绑定条目
     */
    override fun onItemRegister(adapter: RAdapter) {
        // Every V2TIMConversation in the data is drawn and handled by this binder.
        adapter.register(V2TIMConversation::class.java, ConversationListBinder(click = {

            // 更新会话未读数
            if (it.unreadCount > 0) {
                // The unread count is cleared only when it is above zero, which avoids a call for
                // conversations that are already read.
                TIMConversationManager.clearUnread(it.userID)
            }

            TrackerEventReporter.reportEventWithTitle("V114_chat_click|用户点击私聊","老师列表")
            // 跳转聊天详情页面
            CommunityIntentHelper.goChat(requireActivity(), it.userID)
        }, longClick = {
            val string =
                ResourceUtils.getString(R.string.chat_confirm_delect_conversation)
            showConfirmPopup(_mActivity, string, confirmListener = {
                conversationViewModel.getConversationManager()
                    .deleteConversation(it.conversationID)
            })
        })
        )
    }

    /**
     * 接收数据处理
     */
    override fun setData() {
        super.setData()
        // This runs when the ViewModel reports an empty list and adds an action button to the
        // status view.
        conversationViewModel.observeEmptyState {
            listView?.vStatusView?.setContentWithAction(getString(R.string.chat_go_chat_with_teacher)) {
                activity?.let {
                    // Logged-in users go straight to a teacher chat. Everyone else is sent to the
                    // bounty question page.
                    if (CommunityLibManager.instance.isLoggedIn) {
                        CommunityIntentHelper.goChatWithTeacher(it)
                    } else {
                        CommunityIntentHelper.goBountyQuestion(it)
                    }
                }
            }
        }
    }

    /**
     * 对外提供列表视图
     */
    override fun getListView(): FastListView? = super.getListView()

    fun refreshConversations() {
        // A refresh is ignored unless the fragment is added and not detached, so calling this
        // early or late does nothing.
        val isAdded = isAdded
        if (!isAdded) return
        if (isDetached) return
        conversationViewModel.refreshData()
    }
}

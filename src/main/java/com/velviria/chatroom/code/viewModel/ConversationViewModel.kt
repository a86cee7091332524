package com.velviria.chatroom.code.viewModel

import androidx.appcompat.app.AppCompatActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.imsdk.v2.V2TIMConversation
import com.velviria.chatroom.tim.code.TIMConversationManager
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 会话列表：分页拉取 IM 会话，监听会话变化，首页为空时通知页面。
 */
class ConversationViewModel : BaseFastViewModel() {

    private val conversationManager = TIMConversationManager()
    private var activity: AppCompatActivity? = null
    private var emptyStateCallback: (() -> Unit)? = null

    fun setActivity(activity: AppCompatActivity) {
        this.activity = activity
    }

    fun getConversationManager(): TIMConversationManager = conversationManager

    // 监听会话变化，变化后的会话列表交给 callback
    fun loadConversations(activity: AppCompatActivity, callback: (List<V2TIMConversation>) -> Unit) {
        conversationManager.addConversationListener(activity, callback)
    }

    fun observeEmptyState(callback: () -> Unit) {
        emptyStateCallback = callback
    }

    fun refreshData() {
        refresh()
    }

    override fun onLoadData(refreshLayout: RefreshLayout, page: Int) {
        conversationManager.fetchConversations(page == 1, PAGE_SIZE) { list ->
            loadSuccess(list, PAGE_SIZE)
            if (page == 1 && list.isEmpty()) {
                emptyStateCallback?.invoke()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        activity?.let { conversationManager.removeConversationListener(it) }
        activity = null
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}

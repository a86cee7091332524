package app.core

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * The chat room's conversation calls on the Tencent IM conversation manager. Ids are passed on as
 * given; an empty id in clearUnreadMessage clears the unread count of every conversation.
 */
object TIMSdkHelper {

    private val manager get() = V2TIMManager.getConversationManager()

    fun addConversationListener(listener: V2TIMConversationListener) {
        manager.addConversationListener(listener)
    }

    fun removeConversationListener(listener: V2TIMConversationListener) {
        manager.removeConversationListener(listener)
    }

    fun getConversationList(nextSeq: Long, count: Int, callback: V2TIMValueCallback<V2TIMConversationResult>) {
        manager.getConversationList(nextSeq, count, callback)
    }

    fun getConversation(conversationID: String, callback: V2TIMValueCallback<V2TIMConversation>) {
        manager.getConversation(conversationID, callback)
    }

    fun deleteConversation(conversationID: String, callback: V2TIMCallback) {
        manager.deleteConversation(conversationID, callback)
    }

    fun setConversationDraft(conversationID: String, draftText: String, callback: V2TIMCallback) {
        manager.setConversationDraft(conversationID, draftText, callback)
    }

    fun clearUnreadMessage(conversationID: String, callback: V2TIMCallback) {
        manager.cleanConversationUnreadMessageCount(conversationID, 0, 0, callback)
    }
}

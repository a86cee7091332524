/*
 * Keeps a LiveData list of IM conversations that is filled page by page through fetchConversations
 * and kept current by an SDK conversation listener. The listener replaces, prepends or removes
 * entries as the SDK reports changes. Each change edits the same list object and assigns it back
 * as the LiveData value, so the observer registered in addConversationListener receives the whole
 * list. removeConversationListener undoes both registrations and should pair with
 * addConversationListener. Companion helpers wrap clearing unread counts and reading or writing
 * drafts; their callbacks only log results or pass a flag back.
 */
package com.velviria.chatroom.tim.code

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.core.AccountManager
import app.core.Logger
import app.core.TIMSdkHelper

class TIMConversationManager {

    /**
     * All mutators edit this list instance in place and then set it again so observers fire, which
     * means observers receive the same mutable object each time.
     */
    private val conversations = MutableLiveData<MutableList<V2TIMConversation>>()

    /**
     * Paging cursor passed to the SDK: 0 starts from the first page, and after each successful
     * fetch it holds the SDK's next position until a refresh resets it.
     */
    private var nextSeq: Long = 0
    private var finished = false
    private var conversationListener: V2TIMConversationListener? = null

    // Lists count as unchanged when every pair shares the same last message ID.
    private fun sameConversations(list1: List<V2TIMConversation>, list2: List<V2TIMConversation>): Boolean {
        if (list1.size != list2.size) {
            return false
        }
        val list = list1.zip(list2)
        // Two empty lists are equal in size and zip to nothing, so they count as unchanged.
        if (list.isEmpty()) {
            return true
        }
        for (c in list) {
            // Pairs are matched by position, so the same conversations in a different order count
            // as changed; two conversations with no last message compare equal.
            if (c.first.lastMessage?.msgID != c.second.lastMessage?.msgID) {
                return false
            }
        }
        return true
    }

    fun getConversations(): MutableLiveData<MutableList<V2TIMConversation>> = conversations

    fun updateConversations(conversationList: List<V2TIMConversation>) {
        val conversations = conversations.value ?: mutableListOf()
        if (conversations === conversationList) {
            return
        }
        if (sameConversations(conversations, conversationList)) {
            Logger.info("会话列表内容未改变")
            return
        }
        // Only conversations already in the list are replaced at their index; changed
        // conversations with unknown IDs are dropped. For example, [A, B] updated with [B', C]
        // becomes [A, B'].
        conversationList.forEach { newConversation ->
            val index = conversations.indexOfFirst { it.conversationID == newConversation.conversationID }
            if (index != -1) {
                conversations[index] = newConversation
            }
        }
        this.conversations.value = conversations
    }

    fun prependConversations(conversationList: List<V2TIMConversation>) {
        val conversations = conversations.value ?: mutableListOf()
        // Each item is inserted at index 0, so incoming [X, Y] ends up as [Y, X, ...old items].
        conversationList.forEach { newConversation ->
            conversations.add(0, newConversation)
        }
        this.conversations.value = conversations
    }

    fun addConversationListener(activity: AppCompatActivity, callback: (List<V2TIMConversation>) -> Unit) {
        // The SDK events are routed to updateConversations, deleteConversationList and
        // prependConversations; a null list from the SDK is ignored.
        conversationListener = object : V2TIMConversationListener() {
            override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
                super.onConversationChanged(conversationList)
                conversationList ?: return
                Logger.info("会话改变：${conversationList}")
                updateConversations(conversationList)
            }

            override fun onConversationDeleted(conversationIDList: MutableList<String>?) {
                super.onConversationDeleted(conversationIDList)
                conversationIDList ?: return
                Logger.info("会话删除：${conversationIDList}")
                deleteConversationList(conversationIDList)
            }

            override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
                super.onNewConversation(conversationList)
                conversationList ?: return
                Logger.info("新增会话：${conversationList}")
                prependConversations(conversationList)
            }
        }
        TIMSdkHelper.addConversationListener(conversationListener!!)
        // The observer is tied to the activity's lifecycle and is passed the full list each time
        // the value is set while the activity is active.
        conversations.observe(activity, Observer {
            callback(it)
        })
    }

    fun deleteConversation(userID: String) {
        // The SDK deletion runs first, and only on success are entries whose conversationID equals
        // userID removed from the held list.
        TIMSdkHelper.deleteConversation(userID, object : V2TIMCallback {
            override fun onError(code: Int, desc: String?) {
                Logger.error("删除会话失败，code: $code, desc: $desc")
            }

            override fun onSuccess() {
                getConversations().value?.removeAll { it.conversationID == userID }
            }
        })
    }
    /**
     * Every entry whose ID appears in conversationIDList is removed, IDs that are not present
     * change nothing, and the list is set again so observers are notified.
     */
    fun deleteConversationList(conversationIDList: List<String>) {
        val conversations = conversations.value ?: mutableListOf()
        conversationIDList.forEach { conversationID ->
            conversations.removeAll {  it.conversationID == conversationID }
        }
        this.conversations.value = conversations
    }

    fun fetchConversations(refresh: Boolean, count: Int, callback: (List<V2TIMConversation>) -> Unit) {
        var value = this.conversations.value ?: mutableListOf()
        // A refresh resets the cursor and the finished flag and builds into a new empty list,
        // which replaces the LiveData value only when a result or error arrives.
        if (refresh) {
            nextSeq = 0
            finished = false
            value = mutableListOf()
        }
        // Once the SDK has reported the last page, no request is made; the current list is
        // published again and the callback receives the whole list.
        if (finished) {
            this.conversations.value = value
            callback(value)
            return
        }
        TIMSdkHelper.getConversationList(nextSeq, count, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(conversationResult: V2TIMConversationResult?) {
                // A null result returns without calling the callback, and the cursor stays where
                // it was.
                conversationResult ?: return
                Logger.info("拉取会话列表成功")
                nextSeq = conversationResult.nextSeq
                finished = conversationResult.isFinished
                val accid = AccountManager.getInstance().getUserId()
                val conversationList = mutableListOf<V2TIMConversation>()
                conversationResult.conversationList?.forEach {
                    // The signed-in user's own conversation is skipped. Kept items are added both
                    // to the accumulated list, which goes to LiveData, and to this page's list,
                    // which is the only thing passed to the callback.
                    if (it.userID != accid) {
                        value.add(it)
                        conversationList.add(it)
                    }
                }
                getConversations().value = value
                callback(conversationList)
            }

            override fun onError(code: Int, desc: String?) {
                Logger.error("获取会话列表失败，code: $code, desc: $desc")
                // On error the cursor is unchanged and the callback receives the whole accumulated
                // list, not just one page.
                this@TIMConversationManager.conversations.value = value
                callback(value)
            }
        })
    }

    fun removeConversationListener(context: Context) {
        conversationListener?.let {
            TIMSdkHelper.removeConversationListener(it)
            conversationListener = null
        }
        // Observers are only removed when the context is an AppCompatActivity, matching the
        // activity passed to addConversationListener.
        if (context is AppCompatActivity) {
            conversations.removeObservers(context)
        }
    }

    companion object {

        /**
         * The optional function receives true when the SDK call succeeds and false when it fails.
         */
        fun clearUnread(userID: String = "", function: ((Boolean) -> Unit)? = null) {
            TIMSdkHelper.clearUnreadMessage(userID, ClearUnreadCallback(userID, function))
        }

        private fun getConversation(userID: String, function: (V2TIMConversation?) -> Unit) {
            TIMSdkHelper.getConversation(userID, ConversationInfoCallback(function))
        }

        fun getConversationDraft(userID: String, callback: (String) -> Unit) {
            // A failed lookup or a missing conversation yields an empty draft string.
            getConversation(userID) {
                callback(it?.draftText ?: "")
            }
        }

        /**
         * The result is only logged, and the caller is not told whether saving the draft
         * succeeded.
         */
        fun setConversationDraft(userID: String, draftText: String) {
            TIMSdkHelper.setConversationDraft(userID, draftText, SetDraftCallback())
        }

        private class ClearUnreadCallback(private val userID: String, private val function: ((Boolean) -> Unit)?): V2TIMCallback {
            override fun onSuccess() {
                if (userID == "") {
                    Logger.info("清除所有会话未读数成功")
                } else {
                    Logger.info("清除会话 $userID 未读数成功")
                }
                function?.invoke(true)
            }

            override fun onError(code: Int, desc: String?) {
                if (userID == "") {
                    Logger.error("清除所有会话未读数失败，code: $code, desc: $desc")
                } else {
                    Logger.error("清除会话 $userID 未读数失败，code: $code, desc: $desc")
                }
                function?.invoke(false)
            }
        }

        /**
         * Errors are logged and mapped to a null conversation, so callers handle a failed lookup
         * the same way as a conversation that does not exist.
         */
        private class ConversationInfoCallback(private val function: (V2TIMConversation?) -> Unit): V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(conversation: V2TIMConversation?) {
                function(conversation)
            }

            override fun onError(code: Int, desc: String?) {
                Logger.error("获取会话信息失败，code: $code, desc: $desc")
                function(null)
            }
        }

        private class SetDraftCallback: V2TIMCallback {
            override fun onSuccess() {
                Logger.info("设置会话草稿成功")
            }

            override fun onError(code: Int, desc: String?) {
                Logger.error("设置会话草稿失败，code: $code, desc: $desc")
            }
        }
    }
}

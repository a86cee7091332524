/*
 * Keeps the one-to-one chat with a single peer in LiveData, fed by history pages, real-time SDK
 * events and the messages this side sends. attachUID must set the peer first, because every SDK
 * request and the incoming-message filter go through requirePeerUserId, which throws on an empty
 * id. Each SDK message becomes a TIMChatModel, is prepared by analyticInfo and is kept only if
 * visible. The list stays newest first: live and sent messages go to the front, and history pages
 * go to the back.
 */
package com.velviria.chatroom.tim.code

import androidx.lifecycle.MutableLiveData

import com.velviria.chatroom.tim.code.convert.TIMAskCommentInviteEvaluationModel
import com.velviria.chatroom.tim.code.convert.TIMAskCommentPromptModel
import com.velviria.chatroom.tim.code.convert.TIMChatModel
import com.velviria.chatroom.tim.code.convert.TIMCompleteEvaluationModel
import com.velviria.chatroom.tim.code.convert.TIMServerBeginModel
import com.velviria.chatroom.tim.code.convert.TIMServerEndModel
import com.velviria.chatroom.tim.code.convert.TIMServerRecommendModel
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

import app.core.Logger
import core.TIMChatModelConverter
import core.TIMMediaHelper
import core.TIMMessageHelper

class TIMMsgManager {
    companion object MessageSummary {
        /**
         * Builds a one-line preview. Media become fixed labels and text becomes its own content.
         * Custom messages get a label chosen by the type of their parsed payload, and hidden
         * custom messages give an empty string.
         */
        fun V2TIMMessage.describe(): String = when (elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> "[图片]"
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> "[语音]"
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> textElem?.text ?: ""
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                val msgData = TIMChatModelConverter.convert(this)
                msgData.analyzeCustomData(false)
                if (msgData.isShowMessage) {
                    when (msgData.customModel?.realData) {
                        is TIMServerRecommendModel -> "[老师推荐服务]"
                        is TIMServerBeginModel -> "[服务开始]"
                        is TIMServerEndModel -> "[服务结束]"
                        is TIMCompleteEvaluationModel -> "[服务评价]"
                        is TIMAskCommentPromptModel -> "[老师完成推断]"
                        is TIMAskCommentInviteEvaluationModel -> "[邀请评价]"
                        else -> "[自定义]"
                    }
                } else {
                    // 不显示
                    ""
                }
            }
            else -> "[未知]"
        }
    }

    /**
     * Visible chat models, newest first. Every mutator takes the current list (or a new one),
     * changes it in place and writes it back so observers are notified; LiveData setValue must run
     * on the main thread.
     */
    private val messages = MutableLiveData<MutableList<TIMChatModel>>()

    private var peerUserId: String = ""

    private var advancedMsgListener: V2TIMAdvancedMsgListener? = null
    /**
     * historyEnd stops further page loads once a short page arrives, and lastMessage is the paging
     * cursor; a refresh resets both.
     */
    private var historyEnd: Boolean = false
    private var lastMessage: V2TIMMessage? = null
    private var listener: MessageListener? = null

    fun setListener(listener: MessageListener?) {
        this.listener = listener
        // Each call builds a new SDK listener and keeps it in advancedMsgListener so
        // unregisterListener can remove it.
        TIMMessageHelper.run {
            advancedMsgListener = object : V2TIMAdvancedMsgListener() {
                override fun onRecvNewMessage(msg: V2TIMMessage?) {
                    super.onRecvNewMessage(msg)
                    msg ?: return
                    // Messages from any other user are ignored; with no peer attached, this check
                    // throws.
                    if (msg.userID != requirePeerUserId()) return
                    Logger.debug("接收到新消息 msg: $msg")
                    addMessage(msg)
                    this@TIMMsgManager.listener?.onNewMessage()
                    // The peer's unread count is cleared after every accepted message.
                    TIMConversationManager.clearUnread(requirePeerUserId())
                }

                override fun onRecvMessageRevoked(msgID: String?, operateUser: V2TIMUserFullInfo?, reason: String?) {
                    super.onRecvMessageRevoked(msgID, operateUser, reason)
                    msgID ?: return
                    // Revocations without an operator are ignored; otherwise every entry with that
                    // id is dropped.
                    operateUser ?: return
                    Logger.debug("消息被撤回 msgID: $msgID, operateUser: $operateUser, reason: $reason")
                    revokeMessage(msgID)
                }

                override fun onRecvMessageModified(msg: V2TIMMessage?) {
                    super.onRecvMessageModified(msg)
                    msg ?: return
                    Logger.debug("接收到修改消息 msg: $msg")
                    updateMessage(msg)
                }
            }
            addAdvancedMsgListener(advancedMsgListener!!)
        }
    }

    fun attachUID(peerUserId: String?) {
        // A null id leaves the current peer unchanged.
        this.peerUserId = peerUserId ?: return
    }

    fun clearHistory() {
        // Only the local copy is deleted. The in-memory list is emptied only after that succeeds,
        // and on failure it is kept.
        TIMMessageHelper.deleteC2CMessageFromLocalStorage(requirePeerUserId(), object : V2TIMCallback {
            override fun onSuccess() {
                Logger.info("清除历史消息成功")
                clearMessages()
            }

            override fun onError(code: Int, desc: String?) {
                Logger.debug("清除历史消息失败 code: $code, desc: $desc")
            }
        })
    }

    fun clearMessages() {
        val msgData = messages.value ?: mutableListOf()
        msgData.clear()
        messages.value = msgData
    }

    fun getMessages() = messages

    // 更新消息
    fun updateMessage(msg: V2TIMMessage) {
        val msgData = messages.value ?: mutableListOf()
        val index = msgData.indexOfFirst {
            it.message.msgID == msg.msgID
        }
        // An unknown id changes nothing. If the edited message is now hidden, the old entry stays
        // in place.
        if (index != -1) {
            // 重新更新
            val chatModel = TIMChatModelConverter.convert(msg)
            analyticInfo(chatModel, false)
            if (chatModel.isShowMessage) {
                msgData[index] = chatModel
            }
        }
        messages.value = msgData
    }

    /**
     * Appends after existing entries in the given order, so a history page ending with its oldest
     * message keeps the list newest first.
     */
    fun addMessages(messages: List<V2TIMMessage>) {
        val msgData = this.messages.value ?: mutableListOf()
        messages.forEach {
            val chatModel = TIMChatModelConverter.convert(it)
            analyticInfo(chatModel, false)
            if (chatModel.isShowMessage) {
                msgData.add(chatModel)
            }
        }
        this.messages.value = msgData
    }

    // 添加实时消息
    fun addMessage(msg: V2TIMMessage) {
        val msgData = messages.value ?: mutableListOf()
        val chatModel = TIMChatModelConverter.convert(msg)
        analyticInfo(chatModel, true)
        if (chatModel.isShowMessage) {
            // Index 0 puts a live or just-sent message at the head of the newest-first list.
            msgData.add(0, chatModel)
        }
        messages.value = msgData
    }

    /**
     * Image and sound messages trigger media preparation. Custom data is parsed and notifies the
     * message listener when analysis completes. Text and any other type need nothing.
     */
    private fun analyticInfo(chatModel: TIMChatModel, realtimeMessage: Boolean = false) {
        when (chatModel.message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {}
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> TIMMediaHelper.prepareImage(chatModel.message)
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> TIMMediaHelper.prepareSound(chatModel.message)
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                chatModel.analyzeCustomData(realtimeMessage) {
                    listener?.onCustomDataAnalyzed()
                }
            }
        }
    }

    // 获取历史消息
    fun loadHistory(isRefresh: Boolean = false, callback: ((success: Boolean, isEnd: Boolean) -> Unit)? = null) {
        // A refresh drops the cursor, the end flag and the current list, so the next page starts
        // over.
        if (isRefresh) {
            lastMessage = null
            historyEnd = false
            clearMessages()
        }
        // Once the end is reached, calls return without invoking the callback.
        if (historyEnd) {
            return
        }
        TIMMessageHelper.getC2CHistoryMessageList(
            requirePeerUserId(),
            20,
            lastMessage,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(msgList: List<V2TIMMessage>?) {
                    Logger.debug("获取历史消息成功")
                    if (msgList != null) {
                        // The last (oldest) element becomes the cursor for the next page. An
                        // empty list keeps the previous cursor.
                        lastMessage = msgList.lastOrNull() ?: lastMessage
                        // A full page of 20 means more may follow. A page of 13 marks history as
                        // finished, and later calls then return early.
                        historyEnd = msgList.size < 20
                        addMessages(msgList)
                        callback?.invoke(true, historyEnd)
                    } else {
                        // A null list ends paging without calling the callback.
                        historyEnd = true
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    Logger.debug("获取历史消息失败 code: $code, desc: $desc")
                    // Every error reaches the caller.
                    callback?.invoke(false, false)
                }
            },
        )
    }

    fun revokeMessage(msgID: String) {
        val msgData = messages.value ?: mutableListOf()
        // An unknown id leaves the list as it was but still notifies observers.
        msgData.removeAll { it.message.msgID == msgID }
        messages.value = msgData
    }

    fun sendReadReceipt(msg: V2TIMMessage, callback: ((success: Boolean) -> Unit)? = null) {
        TIMMessageHelper.sendMessageReadReceipts(listOf(msg), ReadReceiptCallback(callback))
    }

    /**
     * 发送图片消息
     */
    fun sendImageMessage(imagePath: String, callback: ((success: Boolean) -> Unit)?) {
        // The message returned by the send is added at the front like an incoming one. A null
        // result returns without calling the callback.
        TIMMessageHelper.sendImageMessage(imagePath, requirePeerUserId(), object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(msg: V2TIMMessage?) {
                msg ?: return
                Logger.debug("发送图片消息成功 message: $msg")
                addMessage(msg)
                callback?.invoke(true)
            }

            override fun onError(code: Int, desc: String?) {
                Logger.error("发送图片消息失败 code: $code, desc: $desc")
                callback?.invoke(false)
            }

            override fun onProgress(progress: Int) {
            }
        })
    }

    /**
     * 发送文本消息
     */
    fun sendTextMessage(content: String, callback: (() -> Unit)?) {
        // Only success reaches the callback, which takes no argument; a failure is only logged.
        TIMMessageHelper.sendTextMessage(content, requirePeerUserId(), object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(msg: V2TIMMessage?) {
                msg ?: return
                Logger.debug("发送文本消息成功 message: $msg")
                addMessage(msg)
                callback?.invoke()
            }

            override fun onError(code: Int, desc: String?) {
                Logger.error("发送文本消息失败 code: $code, desc: $desc")
            }

            override fun onProgress(progress: Int) {
            }
        })
    }

    fun sendSoundMessage(soundPath: String, duration: Int, callback: ((success: Boolean) -> Unit)?) {
        // duration is passed through with the file path. On success the sent message is added at
        // the front.
        TIMMessageHelper.sendSoundMessage(soundPath, duration, requirePeerUserId(), object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(msg: V2TIMMessage?) {
                msg ?: return
                Logger.debug("发送语音消息成功 message: $msg")
                addMessage(msg)
                callback?.invoke(true)
            }

            override fun onError(code: Int, desc: String?) {
                Logger.error("发送语音消息失败 code: $code, desc: $desc")
                callback?.invoke(false)
            }

            override fun onProgress(progress: Int) {
            }
        })
    }

    fun unregisterListener() {
        // Removes the listener from the latest setListener. A second call does nothing because the
        // field has been cleared.
        advancedMsgListener?.let {
            TIMMessageHelper.removeAdvancedMsgListener(it)
            advancedMsgListener = null
        }
    }

    interface MessageListener {
        fun onNewMessage()
        fun onCustomDataAnalyzed()
    }

    private fun requirePeerUserId(): String {
        // Every SDK call here depends on this check: an empty peer id throws
        // IllegalArgumentException before any request is made.
        if (peerUserId.isEmpty()) {
            throw IllegalArgumentException("请先调用 attachUID 方法设置对方用户 ID")
        }

        return peerUserId
    }
}

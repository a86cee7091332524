package core

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * The chat room's one-to-one (C2C) message calls on the Tencent IM message manager.
 */
object TIMMessageHelper {

    private val manager get() = V2TIMManager.getMessageManager()

    fun addAdvancedMsgListener(listener: V2TIMAdvancedMsgListener) {
        manager.addAdvancedMsgListener(listener)
    }

    fun removeAdvancedMsgListener(listener: V2TIMAdvancedMsgListener) {
        manager.removeAdvancedMsgListener(listener)
    }

    /** Clears the stored history of the conversation with userID. */
    fun deleteC2CMessageFromLocalStorage(userID: String, callback: V2TIMCallback) {
        manager.clearC2CHistoryMessage(userID, callback)
    }

    /** Loads count messages older than lastMsg (the newest ones when lastMsg is null). */
    fun getC2CHistoryMessageList(
        userID: String,
        count: Int,
        lastMsg: V2TIMMessage?,
        callback: V2TIMValueCallback<List<V2TIMMessage>>
    ) {
        manager.getC2CHistoryMessageList(userID, count, lastMsg, callback)
    }

    fun sendMessageReadReceipts(messageList: List<V2TIMMessage>, callback: V2TIMCallback) {
        manager.sendMessageReadReceipts(messageList, callback)
    }

    fun sendTextMessage(content: String, receiver: String, callback: V2TIMSendCallback<V2TIMMessage>) {
        send(manager.createTextMessage(content), receiver, callback)
    }

    fun sendImageMessage(imagePath: String, receiver: String, callback: V2TIMSendCallback<V2TIMMessage>) {
        send(manager.createImageMessage(imagePath), receiver, callback)
    }

    fun sendSoundMessage(soundPath: String, duration: Int, receiver: String, callback: V2TIMSendCallback<V2TIMMessage>) {
        send(manager.createSoundMessage(soundPath, duration), receiver, callback)
    }

    private fun send(message: V2TIMMessage, receiver: String, callback: V2TIMSendCallback<V2TIMMessage>) {
        manager.sendMessage(message, receiver, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, callback)
    }
}

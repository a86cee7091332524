package core

import com.tencent.imsdk.v2.V2TIMMessage
import com.velviria.chatroom.tim.code.convert.TIMChatModel

/**
 * Wraps an IM message in the chat room's list model.
 */
object TIMChatModelConverter {

    fun convert(message: V2TIMMessage): TIMChatModel = TIMChatModel(message)
}

package com.velviria.chatroom.tim.code.convert

import java.io.Serializable

/**
 * Payload of the "refresh_user_free_chat_number" message: the user's free chat count has changed
 * and is to be loaded again.
 */
class TIMRefreshUserFreeChatNumberModel : Serializable

package com.velviria.chatroom.code.ui.chat.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The chat service's sign-in answer: the IM user id and the signature to log in to IM with.
 */
data class UserSignResult(
    @SerializedName("im_user_id")
    val imUserId: String,
    @SerializedName("im_user_sign")
    val imUserSign: String
) : Serializable

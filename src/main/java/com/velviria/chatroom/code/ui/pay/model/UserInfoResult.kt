package com.velviria.chatroom.code.ui.pay.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 用户信息
 */
data class UserInfoResult(
    val id: String?,
    @SerializedName("user_id")
    val userId: String?,
    val name: String?,
    val avatar: String?
): Serializable

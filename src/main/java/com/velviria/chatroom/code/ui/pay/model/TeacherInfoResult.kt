package com.velviria.chatroom.code.ui.pay.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 教师信息
 */
data class TeacherInfoResult(
    val id: String,
    @SerializedName("user_id")
    val userId: String,
    val name: String,
    val avatar: String
): Serializable

package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How many system messages the user has not read yet.
 */
data class SystemMessageUnreadBean(
        @SerializedName(value = "unread_count")
        val unreadCount: Int
) : Serializable

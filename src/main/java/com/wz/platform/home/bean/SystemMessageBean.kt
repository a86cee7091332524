/*
 * System message record mapped from JSON; its helpers report read state and pick which timestamp
 * to format for display.
 */
package com.wz.platform.home.bean

import app.core.CalendarUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SystemMessageBean(

        val id: Int,

        val name: String,

        val title: String,

        val desc: String,

        val image: String,

        val action: String,

        @SerializedName(value = "action_param")
        val actionContent: String,

        @SerializedName(value = "is_push")
        val isPush: Int,

        @SerializedName(value = "push_time")
        val pushTime: String?,

        val remark: String,

        @SerializedName(value = "created_at")
        val createdAt: String,

        @SerializedName(value = "updated_at")
        val updatedAt: String,

        @SerializedName(value = "deleted_at")
        val deletedAt: String,

        @SerializedName(value = "is_read")
        val isRead: Int) : Serializable {

    /**
     * Passes pushTime to CalendarUtils.format with pattern yyyyMMddHH when set, else createdAt
     * with yyyy-MM-dd hh:mm:ss; a null result becomes an empty string.
     */
    fun getDateString(): String {
        val dateWithoutSeconds: String?
        dateWithoutSeconds = if (pushTime != null && pushTime != "" && pushTime != "null") {
            CalendarUtils.format(pushTime, "yyyyMMddHH")
        } else {
            CalendarUtils.format(createdAt, "yyyy-MM-dd hh:mm:ss")
        }
        return dateWithoutSeconds ?: ""
    }

    /**
     * Only the value 1 counts as read.
     */
    fun isMsgRead(): Boolean {
        return isRead == 1
    }
}

/*
 * Serializable record details mapped by Gson from snake_case keys. The flags and the push hour
 * stay plain Ints, and createdAt is kept as an unparsed string.
 */
package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PushRecordConfigRecordBean(
    @SerializedName("record_id")
    val recordId: String,
    @SerializedName("record_source")
    val recordSource: Int,
    @SerializedName("is_push")
    val isPush: Int,
    @SerializedName("push_hour")
    val pushHour: Int,
    @SerializedName("created_at")
    val createdAt: String
) : Serializable

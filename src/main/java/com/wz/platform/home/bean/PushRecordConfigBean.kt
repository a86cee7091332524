/*
 * Pairs an integer is_report value with a nullable record object.
 */
package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PushRecordConfigBean(
    @SerializedName("is_report")
    val isReport: Int,
    val record: PushRecordConfigRecordBean?
) : Serializable

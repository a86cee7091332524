/*
 * Paging info holding the total count, read from JSON key total_count.
 */
package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SystemMessagePager(

        @SerializedName(value = "total_count")
        val totalCount: Int) : Serializable

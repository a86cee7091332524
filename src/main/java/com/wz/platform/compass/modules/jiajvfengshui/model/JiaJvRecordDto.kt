/*
 * Wraps one page of records from a paged response: the page number plus optional total, page size
 * and record list, mapped from snake_case keys by Gson.
 */
package com.wz.platform.compass.modules.jiajvfengshui.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JiaJvRecordDto(
    @SerializedName("current_page")
    val currentPage: Int,
    val total: Int?,
    @SerializedName("per_page")
    val perPage: Int?,
    val data: List<JiaJvRecordBean>?
) : Serializable

/*
 * One page of house records: current page number, total, page size and that page's records.
 */
package com.wz.platform.compass.modules.house.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HouseRecordDto(
        @SerializedName("current_page") val currentPage: Int,
        val total: Int?,
        @SerializedName("per_page") val perPage: Int?,
        val data: List<HouseRecordBean>?) : Serializable

package oms.mmc.luck_lijichi.lijichi.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * 描述：历史记录bean列表
 */
data class HistoryRecordResult(
    var current_page: Int, var total: Int, @SerializedName("per_page")
    var perPage: Int, var data: List<HistoryRecord>
) : Serializable

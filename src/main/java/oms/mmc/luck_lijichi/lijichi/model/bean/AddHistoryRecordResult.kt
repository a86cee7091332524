package oms.mmc.luck_lijichi.lijichi.model.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * 描述：添加历史记录的bean
 */
data class AddHistoryRecordResult(var status: String, @SerializedName("img_url") var imgUrl: String, @SerializedName("thumb_url") var thumbUrl: String) : Serializable

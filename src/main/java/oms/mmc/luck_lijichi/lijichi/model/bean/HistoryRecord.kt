/*
 * Holds one history record that Gson fills from JSON, mapping snake_case keys such as img_url and
 * created_at onto camelCase fields; preciseDegrees alone may be null.
 */
package oms.mmc.luck_lijichi.lijichi.model.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * 描述：历史记录bean
 */
data class HistoryRecord(
    var id: Int,
    @SerializedName("img_url") var imgUrl: String,
    @SerializedName("thumb_url") var thumbUrl: String,
    @SerializedName("house_name") var houseName: String,
    var degrees: Int,
    @SerializedName("precise_degrees")
    var preciseDegrees: String?,
    var type: Int,
    @SerializedName("created_at")
    var createdAt: String
) : Serializable {

    /**
     * Computed on each read: returns thumbUrl, or falls back to imgUrl when thumbUrl is null or
     * empty.
     */
    val picUrl: String
        get() = if (TextUtils.isEmpty(thumbUrl)) imgUrl else thumbUrl
}

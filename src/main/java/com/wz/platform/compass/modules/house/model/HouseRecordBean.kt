/*
 * Maps one house record from JSON, whose house_content field is itself JSON, parsed into
 * HouseRecordModel on request.
 */
package com.wz.platform.compass.modules.house.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HouseRecordBean(
        val id: Int,
        @SerializedName("img_url") val imgUrl: String?,
        @SerializedName("thumb_url") val thumbUrl: String?,
        @SerializedName("house_name") val houseName: String?,
        val degrees: Int,
        @SerializedName("precise_degrees") val preciseDegrees: String?,
        val type: Int,
        @SerializedName("house_content") val houseContent: String?,
        val status: String?,
        @SerializedName("created_at") val createdAt: String?) : Serializable {

    private var record: HouseRecordModel? = null

    /**
     * Parses houseContent with Gson whenever record is null; malformed JSON or any other exception
     * yields null instead of throwing.
     */
    fun parseRecordModel(): HouseRecordModel? {
        if (record == null) {
            return try {
                // A null houseContent makes Gson return null.
                Gson().fromJson(houseContent, HouseRecordModel::class.java)

            } catch (e: Exception) {
                null
            }

        }
        return record
    }

    // status 是否支付 1:已支付
    fun getIsPay(): Boolean = status == "1"

}

/*
 * Models one saved record, with Gson mapping snake_case keys onto the fields. preciseDegrees is
 * parsed into a heading and bucketed into a sector index, which selects matching entries for baGua
 * and direction; isPay also checks current VIP state.
 */
package com.wz.platform.compass.modules.jiajvfengshui.model

import com.google.gson.annotations.SerializedName
import app.core.VipManager
import java.io.Serializable

data class JiaJvRecordBean(
    val id: Int,
    @SerializedName("img_url")
    val imgUrl: String?,
    @SerializedName("thumb_url")
    val thumbUrl: String?,
    @SerializedName("house_name")
    val houseName: String?,
    val degrees: Int,
    @SerializedName("precise_degrees")
    val preciseDegrees: String?,
    val type: Int,
    @SerializedName("house_content")
    val houseContent: String?,
    var status: String?,
    @SerializedName("created_at")
    val createdAt: String?
) : Serializable {


    companion object {
        /**
         * Both arrays are read with the same index, so their order must stay aligned; entry 8
         * repeats entry 4 so the fallback reads like the south-facing sector.
         */
        private val baGuaList = arrayOf(
            "离宅",
            "坤宅",
            "兑宅",
            "乾宅",
            "坎宅",
            "艮宅",
            "震宅",
            "巽宅",
            "坎宅",
        )

        private val directionList = arrayOf(
            "坐南向北",
            "坐西南向东北",
            "坐西向东",
            "坐西北向东南",
            "坐北向南",
            "坐东北向西南",
            "坐东向西",
            "坐东南向西北",
            "坐北向南"
        )
    }

    // Maps the precise heading to one of eight 45° sectors, with 8 as the fallback
    private val index: Int
        get() {


            // A null or unparsable value becomes 0, which lands in sector 0 rather than the
            // fallback.
            var degrees = preciseDegrees?.toFloatOrNull() ?: 0f


            // The first matching branch wins, so a shared boundary such as 22.5 goes to the
            // earlier sector; for example, 45.0 gives 1.
            return when (degrees) {
                in 337.5..360.00, in 0.00..22.5 -> 0
                in 22.5..67.5 -> 1
                in 67.5..112.5 -> 2
                in 112.5..157.5 -> 3
                in 157.5..202.5 -> 4
                in 202.5..247.5 -> 5
                in 247.5..292.5 -> 6
                in 292.5..337.5 -> 7
                else -> {
                    // Reached for headings outside 0–360, such as negative values.
                    8
                }
            }
        }

    val baGua: String
        get() = baGuaList[index]

    val direction: String
        get() = directionList[index]


    val isPay: Boolean
        get() {
            // VIP state is read on every access, so the result can change without the record
            // itself changing.
            if (status == "1" || VipManager.getInstance().isCompassVip || VipManager.getInstance().isPlatformVip) {
                return true
            }

            return false
        }


    val isShow: Boolean
        get() {

            return true


        }
}

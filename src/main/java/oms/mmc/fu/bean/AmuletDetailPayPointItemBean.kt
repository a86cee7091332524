/*
 * One pay point item; Gson maps pay_point_id and pay_point_type onto camelCase fields.
 */
package oms.mmc.fu.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AmuletDetailPayPointItemBean(
    @SerializedName("pay_point_id")
    val payPointId: String,
    val price: Float,
    val introduction: String,
    val validity: Long,
    val explain: String,
    @SerializedName("pay_point_type")
    val payPointType: String
) : Serializable {

    /**
     * Case-sensitive match on the literal qingfu, so any other type or casing returns false.
     */
    fun isQingFuType(): Boolean {
        return "qingfu" == payPointType
    }

}

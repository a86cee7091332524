/*
 * Holds one coupon's fields as strings; Gson maps taskId and useLimit to task_id and use_limit,
 * and the others by name.
 */
package com.wz.platform.compass.modules.smart.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayStayCouponBean(
    @SerializedName("task_id") var taskId: String,
    var price: String,
    var name: String,
    @SerializedName("use_limit") var useLimit: String,
    var desc: String,
    var action: String,
    var actioncontent: String,
) : Serializable

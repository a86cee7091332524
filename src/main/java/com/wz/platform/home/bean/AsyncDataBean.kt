/*
 * Holds the ID lists from a sync result, mapped by Gson from the snake_case keys named in each
 * SerializedName annotation.
 */
package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AsyncDataBean(
    @SerializedName("lp_contact_ids")
    val lpContactIds: List<String>, //同步成功的LP档案id列表
    @SerializedName("v3_contact_ids")
    val v3ContactIds: List<String>, //同步成功的V3档案id列表
    @SerializedName("sync_order_ids")
    val orderIds: List<String>, //同步成功的订单列表

): Serializable

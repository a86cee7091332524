/*
 * One withdrawal entry for Gson; JSON key created_at fills createdAt, amount stays text.
 */
package com.velviria.bountycommunity.yuanbao.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WithdrawalRecord(
    val amount: String,
    val status: Int,
    @SerializedName("created_at")
    val createdAt: String,
    val platform: String
):Serializable

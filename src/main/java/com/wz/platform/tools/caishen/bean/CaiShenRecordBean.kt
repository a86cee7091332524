/*
 * Gson maps this result record, and score accepts either the total_score or the score JSON key.
 */
package com.wz.platform.tools.caishen.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CaiShenRecordBean(
    @SerializedName("add_score")
    var addScore: String,
    @SerializedName(value = "total_score", alternate = ["score"])
    var score: String,
    var times: Int,
):Serializable

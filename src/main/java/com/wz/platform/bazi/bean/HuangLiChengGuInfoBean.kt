package com.wz.platform.bazi.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The bone-weight reading: the weight, its verse and the verse's explanation.
 */
data class HuangLiChengGuInfoBean(
    @SerializedName("gu_zhong") val guZhong: String,
    @SerializedName("cheng_gu_ge") val chengGuGe: String,
    @SerializedName("cheng_gu_shi_yi") val chengGuShiYi: String
) : Serializable

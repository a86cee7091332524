/*
 * Serializable holder of three strings; Gson reads JSON keys gu_zhong and cheng_gu_ge into guZhong
 * and chengGuGe.
 */
package com.wz.platform.bazi.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChengGuInfoBean(@SerializedName("gu_zhong") val guZhong: String,
                        @SerializedName("cheng_gu_ge") val chengGuGe: String,
                        val analysis: String) : Serializable

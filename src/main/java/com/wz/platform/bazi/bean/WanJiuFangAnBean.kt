/*
 * Groups a title with two TitleDecListBean sections, which Gson reads from the JSON keys fang_an
 * and zhu_yi.
 */
package com.wz.platform.bazi.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WanJiuFangAnBean(
    val title: String,
    @SerializedName("fang_an")
    val fangAnData: TitleDecListBean,
    @SerializedName("zhu_yi")
    val zhuYiData: TitleDecListBean
) : Serializable {
}

package com.wz.platform.bazi.bean

import app.core.gy5
import java.io.Serializable

/**
 * Both nested beans must be Serializable too, or serializing this one fails at runtime.
 */
data class WanJiuFangAnBean(
    val title: String,
    @gy5("fang_an")
    val fangAnData: TitleDecListBean,
    @gy5("zhu_yi")
    val zhuYiData: TitleDecListBean
) : Serializable {
}

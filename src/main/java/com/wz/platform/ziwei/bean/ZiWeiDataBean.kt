package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * A ziwei chart answer: the analysis of each palace and the master's message.
 */
data class ZiWeiDataBean(
    val data: DataBean?
) : Serializable {

    data class DataBean(
        val mingPanDetail: List<ZiWeiMingPanDetailBean>?,
        val daShiZengYan: ZiWeiDaShiZengYanBean?,
        /** 流月运程 (filter "liuYueYunCheng") */
        val liuYueYunCheng: List<ZiWeiLiuYueYunChengBean>? = null,
        /** 流年详批 (filter "liuNianXiangPi"): one row of readings a tag */
        val liuNianXiangPi: List<List<ZiWeiLiuNianXiangPiBean>>? = null
    ) : Serializable
}

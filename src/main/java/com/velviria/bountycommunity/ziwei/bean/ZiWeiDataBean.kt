package com.velviria.bountycommunity.ziwei.bean

import java.io.Serializable

/**
 * A ziwei chart answer: the palaces of the chart in data.
 */
data class ZiWeiDataBean(
    val data: DataBean
) : Serializable {

    data class DataBean(
        val mingPanDetail: List<ZiWeiMingPanDetailBean>
    ) : Serializable
}

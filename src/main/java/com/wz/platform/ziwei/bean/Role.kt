package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * 紫微命盘基本数据和宫位分析
 * @property mingPanKan ZiWeiMingPanKanBean
 */
 data class Role(val mingPanDetail: List<ZiWeiMingPanDetailBean>,val mingPanKan: ZiWeiMingPanKanBean):Serializable

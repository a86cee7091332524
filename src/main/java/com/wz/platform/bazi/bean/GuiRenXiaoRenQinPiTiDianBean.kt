package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * Description: 贵人小人给我的提点
 */
data class GuiRenXiaoRenQinPiTiDianBean(
    val title: String,                          // 标题
    val dec: List<GuiRenXiaoRenQinPiTiDianSingleDecBean>
) : Serializable

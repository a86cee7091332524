package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * Description: 贵人小人给我的提点，单条标题及详述
 */
data class GuiRenXiaoRenQinPiTiDianSingleDecBean(
    val title: String,
    val guide: List<String>,                // 引导语
    val content: List<String>
) : Serializable

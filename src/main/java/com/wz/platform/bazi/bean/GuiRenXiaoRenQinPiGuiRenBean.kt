package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * Description: 贵人小人亲疏贵贱，贵人、小人通用Bean
 */
data class GuiRenXiaoRenQinPiGuiRenBean(
    val title: String,
    val wangRuoIndex: Int,                          // 旺弱刻度索引
    val ganZhi: List<List<CommonTgdzSingleItemBean>>,            // 天干地支
    val ganZhiDec: String?,                   // 天干地支解读，可能为null
    val shenSha: List<List<String>>?,              // 没有可能为空
    val content: CommonTitleAndDecListBean?,                      // 正文
    val relation2: List<CommonTitleAndDecListBean>?              // 二级关系，没有可能为null
) : Serializable

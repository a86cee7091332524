package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * Description: 贵人小人亲疏贵贱
 */
data class GuiRenXiaoRenQinPiBean(
    val title: String,
    val guiRen: GuiRenXiaoRenQinPiGuiRenBean,             // 贵人
    val xiaoRen: GuiRenXiaoRenQinPiGuiRenBean,            // 小人
    val tiDian: GuiRenXiaoRenQinPiTiDianBean,            // 提点
    val zongJie: CommonTitleAndDecListBean                  // 总结
) : Serializable

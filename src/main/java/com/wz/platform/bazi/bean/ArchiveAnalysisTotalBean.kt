package com.wz.platform.bazi.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 用户档案分析报告数据内容
 *
 */
data class ArchiveAnalysisTotalBean(
    val mingPanZhenDuanZongJie: MingPanZhenDuanBean,
    val mingShuMingPan: MingShuMingPanBean,
    val mingZhuXingGeTeDian: MingZhuXingGeTeDianBean,
    val baZiMingGeQinPi: MingGeQinPiBean,
    val shiYeQinPi: ShiYeQinPiBean,
    val yinYuanQinPi: YinYuanQinPiBean,
    val caiYunQinPi: CaiYunQinPiBean,
    val guiRenXiaoRenQinPi: GuiRenXiaoRenQinPiBean,
    val jiaTingQinPi: JiaTingQinPiBean,
    val jianKangWeiJiQinPi: JianKangWeiJiQinPiBean,
    val daYunZongLun: DaYunZongLunBean,
    val shiNianYunShiYuCe: ShiNianYunShiYuCeBean,
    @SerializedName("ming_gong_xiang_jie") val mingGongJieXi: ArchiveAnalysisMingGongXiangJieBean,
    @SerializedName("shi_shen_xiang_jie") val shiShenJieXi: ArchiveAnalysisShiShenXiangJieBean,
    @SerializedName("di_shi_mi_mi") val diShiMiMi: ArchiveAnalysisDiShiMiMiBean
) : Serializable

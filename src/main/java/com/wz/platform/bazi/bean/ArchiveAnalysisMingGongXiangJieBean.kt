package com.wz.platform.bazi.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 档案分析命宫详解
 */
data class ArchiveAnalysisMingGongXiangJieBean(
    /**
     * 宫位主要星曜
     */
    @SerializedName("gong_heng_xing_yao")
    val xingYao: String?,


    /**
     * 宫位秘密
     */
    @SerializedName("gong_wei_mi_mi")
    val gongWeiMiMi: String
,


    /**
     * 命宫解析
     */
    @SerializedName("ming_gong_jie_xi")
    val mingGongJieXi: String?
):Serializable

package com.wz.platform.bazi.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 档案分析 十神详解
 */
data class ArchiveAnalysisShiShenXiangJieBean(
    /**
     * 年柱
     */
    @SerializedName("nian_zhu")
    val nianZhu: List<String>?,

    /**
     * 月柱
     */
    @SerializedName("yue_zhu")
    val yueZhu: List<String>?,

    /**
     * 日柱
     */
    @SerializedName("ri_zhu")
    val riZhu: List<String>?,


    /**
     * 时柱
     */
    @SerializedName("shi_zhu")
    val shiZhu: List<String>?
):Serializable

package com.wz.platform.bazi.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 档案分析
 */
data class ArchiveAnalysisDiShiMiMiBean(
    /**
     * 开运吉色
     */
    @SerializedName("kai_yun_ji_se")
    val kaiYunColor: String,
    /**
     * 霉运凶色
     */
    @SerializedName("mei_yun_xiong_se")
    val meiYunColor: String,
    /**
     * 幼年时期
     */
    @SerializedName("you_nian_shi_qi")
    val youNianTime: String,
    /**
     * 青年时期
     */
    @SerializedName("qing_nian_shi_qi")
    val qingNianTime: String,
    /**
     * 中年时期
     */
    @SerializedName("zhong_nian_shi_qi")
    val zhongNianTime: String,
    /**
     * 晚年时期
     */
    @SerializedName("wan_nian_shi_qi")
    val wanNianTime: String,
    /**
     * 引导语
     */
    @SerializedName("yin_dao_yu")
    val yinDaoYu: String,
    /**
     * 结束语
     */
    @SerializedName("jie_shu_yu")
    val jieShuYu: String
):Serializable

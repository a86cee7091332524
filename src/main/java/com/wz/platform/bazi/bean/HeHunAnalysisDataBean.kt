package com.wz.platform.bazi.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 合婚分析
 */
data class HeHunAnalysisDataBean(
    /**
     * 基础八字点评
     */
    @SerializedName("ji_chu_ba_zi")
    val baziDianPing: CommonTitleAndDecBean,
    @SerializedName("xiang_pi")
    val xiangPi: TitleDecListBean,
    /**
     * 合婚吉凶
     */
    @SerializedName("he_hun_ji_xiong")
    val jiXiongBean: HeHunJiXiongBean,
    /**
     * 性格分析
     */
    @SerializedName("lian_ai_fen_xi")
    val xingGeFenXi: CommonTitleAndDecBean,
    /**
     * 婚后命运变化
     */
    @SerializedName("wang_fu_wang_qi")
    val wangFuQiFenXi: CommonTitleAndDecBean,

    /**
     * 婚后财运变化
     */
    @SerializedName("hun_hou_cai_fu")
    val caiFuFenXi: CommonTitleAndDecBean,


    /**
     * 婚后生活
     */
    @SerializedName("hun_hou_sheng_huo")
    val hunHouShengHuo: CommonTitleAndDecBean,

    /**
     * 潜在危机
     */
    @SerializedName("qian_zai_wei_ji")
    val weiJiBean: HeHunWeiJiBean,
    /**
     * 挽救方案
     */
    @SerializedName("wan_jiu_fang_an")
    val wanJiuFangAn: WanJiuFangAnBean,
    /**
     * 近期运势
     */
    @SerializedName("gan_qing_yun")
    val yunShiInfo: CommonTitleAndDecBean,
):Serializable

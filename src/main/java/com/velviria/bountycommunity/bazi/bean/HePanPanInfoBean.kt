package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

/**
 * 合盘的命盘信息的数据实体类
 */
data class HePanPanInfoBean(
    val user1: HePanPanInfoSingleUserInfoBean,
    val user2: HePanPanInfoSingleUserInfoBean,
    val jiChu: HePanInfoParamsJiChuBean,
    val siZhu: HePanInfoParamsSiZhuBean,
    val naYin: HePanInfoParamsNaYinBean,
    val shenSha: HePanInfoParamsShenShaBean,

    val wuXing: HePanInfoParamsWuXingBean,
) : Serializable

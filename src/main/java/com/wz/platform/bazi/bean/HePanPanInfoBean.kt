/*
 * Bundles the user1 and user2 records with five section beans, jiChu through wuXing, in one
 * immutable object.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * Java serialization of this object succeeds only if every nested bean type is also Serializable.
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

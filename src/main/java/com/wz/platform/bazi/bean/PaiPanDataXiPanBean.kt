/*
 * Immutable, Serializable bundle pairing the common user info with one chart and its
 * renYuanSiLingFenYe text.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDataXiPanBean(
    val info: PaiPanDataCommonUserInfoBean, //基本信息
    val pan: PaiPanDataXiPanPanInfoData, //命盘信息
    val renYuanSiLingFenYe: String, //人元司令分野
) : Serializable

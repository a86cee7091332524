/*
 * Bundles user info, chart data, a book list and a wuShen value into one Serializable result.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDataMingPanBean(
    val info: PaiPanDataCommonUserInfoBean,
    val pan: PaiPanDataMingPanPanInfoData,
    val guJi: List<GuJiBookBean>,
    val wuShen: PaiPanDataWuShenBean
) : Serializable

package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * Both parts are non-null, so a user always carries basic info and a chart.
 */
data class HePanPanInfoSingleUserInfoBean(
    val info: HePanPanInfoSingleUserInfoBasicInfoBean,
    val pan: HePanPanInfoSingleUserInfoPaiPanBean,
) : Serializable

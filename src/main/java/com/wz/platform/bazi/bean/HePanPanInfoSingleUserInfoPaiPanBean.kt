package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * Elements must be Serializable for this bean to serialize; either list may be empty.
 */
data class HePanPanInfoSingleUserInfoPaiPanBean(
    val siZhu: List<PaiPanDataCommonSiZhuBean>,
    val daYun: List<PaiPanDataDaYunXiaoYunBean>
) : Serializable

/*
 * Serializable wrapper whose single field is a nullable HePanPanInfoBean.
 */
package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

data class PaiPanTotalDataBean (
    val hePan: HePanPanInfoBean?,//合盘数据
) : Serializable

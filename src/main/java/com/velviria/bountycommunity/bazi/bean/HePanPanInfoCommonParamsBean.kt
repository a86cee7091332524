/*
 * Immutable Serializable record pairing a title with its HePanInfoParamsCommonValueBean data.
 */
package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

data class HePanPanInfoCommonParamsBean(
    val title: String,
    val data: HePanInfoParamsCommonValueBean
) : Serializable

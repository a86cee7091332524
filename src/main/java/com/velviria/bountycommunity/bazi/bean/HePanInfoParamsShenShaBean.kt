package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

/**
 * 云信息里面的神煞部分的数据
 */
data class HePanInfoParamsShenShaBean(
    val fuQiGong: HePanInfoParamsCommonValueBean
) : Serializable

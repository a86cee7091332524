package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 合婚报告生成参数
 */
data class HePanInfoParamsShenShaBean(val fuQiGong: HePanInfoParamsCommonValueBean) : Serializable

package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 报告参数里面常用类型
 */
data class HePanInfoParamsCommonValueBean(val value1: List<String>, val value2: List<String>, val dec: List<HePanInfoParamsDecBean>?, val relation1:List<String>? ,val relation2: List<String>?) : Serializable

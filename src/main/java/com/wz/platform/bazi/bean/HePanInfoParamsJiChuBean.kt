/*
 * Serializable bundle of three parameter sets, all of the common value type.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class HePanInfoParamsJiChuBean(val shengXiao: HePanInfoParamsCommonValueBean, val riYuan: HePanInfoParamsCommonValueBean, val fuQiGong: HePanInfoParamsCommonValueBean) : Serializable

/*
 * Groups three required HePanInfoParamsCommonValueBean values; it can be serialized because that
 * field type is Serializable too.
 */
package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

data class HePanInfoParamsJiChuBean(
    val shengXiao: HePanInfoParamsCommonValueBean,
    val riYuan: HePanInfoParamsCommonValueBean,
    val fuQiGong: HePanInfoParamsCommonValueBean,
) : Serializable

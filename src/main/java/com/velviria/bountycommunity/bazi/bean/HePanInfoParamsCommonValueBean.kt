/*
 * Serializable bean whose two string lists are required; the description beans and both relation
 * lists may be null.
 */
package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

data class HePanInfoParamsCommonValueBean(
    val value1: List<String>,
    val value2: List<String>,
    val dec: List<HePanInfoParamsDecBean>?,
    val relation1: List<String>?,
    val relation2: List<String>?,
) : Serializable

/*
 * Groups four nullable parts of one result; with no annotations, Gson matches JSON keys to the
 * property names.
 */
package com.weldano.platform.name.bean

import java.io.Serializable

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
data class ShengXiaoData(
    val commonInfo: CommonInfo?,
    val score: AnalysisScore?,
    val tips: ShengXiaoTips?,
    val data: ShengXiaoDetail?
) : Serializable

/*
 * Groups common info, a score, tips and a list of detail items, each nullable.
 */
package com.weldano.platform.name.bean

import java.io.Serializable

data class ZiXingData(
    val commonInfo: CommonInfo?,
    val score: AnalysisScore?,
    val tips: ZiXingTips?,
    val data: List<ZiXingDetailItem>?
):Serializable

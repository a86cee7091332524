/*
 * Groups XingXiuAnalysisSingleItemBean lists under east, west, north and south; the element type
 * is Serializable too, so whole instances serialize.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class XingXiuAnalysisBean (
    val east : List<XingXiuAnalysisSingleItemBean>,
    val west : List<XingXiuAnalysisSingleItemBean>,
    val north : List<XingXiuAnalysisSingleItemBean>,
    val south : List<XingXiuAnalysisSingleItemBean>,
) : Serializable

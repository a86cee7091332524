/*
 * Serializable title, dec and commentary strings, the element type of XingXiuAnalysisBean lists.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class XingXiuAnalysisSingleItemBean (
    val title : String,
    val dec : String,
    val commentary : String,
) : Serializable

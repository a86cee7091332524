package com.wz.platform.home.util.configad

import java.io.Serializable

/**
 * Serializable so it can travel in a Bundle or Intent; actionParams defaults to empty.
 */
data class FortuneScoreGuideData(
    val isGood: Boolean,
    val type: Int,
    val title: String,
    val tips: String,
    val actionName: String,
    val actionParams: String = ""
) : Serializable

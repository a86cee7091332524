/*
 * Serializable titled pair of descriptions, read by position with empty-string fallbacks.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 合婚详情——五行描述，dec 第一项为男方，第二项为女方
 */
data class HePanDetailWuXingDecBean(val title: String, val dec: List<String>) : Serializable {
    fun getFemaleStr(): String {
        // Empty when dec has fewer than two entries.
        return if (dec.size > 1) dec[1] else ""
    }

    fun getMaleStr(): String {
        return if (dec.isNotEmpty()) dec[0] else ""
    }
}

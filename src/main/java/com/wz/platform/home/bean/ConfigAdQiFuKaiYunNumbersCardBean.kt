/*
 * Serializable value that wraps a single integer count for today and nothing else.
 */
package com.wz.platform.home.bean

import java.io.Serializable

data class ConfigAdQiFuKaiYunNumbersCardBean(
    val todayCount:Int
):Serializable

/*
 * Pairs a title with dec, a nested list where each entry is itself a list of strings.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class HunHouXingFuDataBean(
    val title: String,
    val dec: List<List<String>>
): Serializable

/*
 * Holds a title and its text as one serializable value.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class TitleAndDecBean(
    val title: String,
    val dec: String
): Serializable

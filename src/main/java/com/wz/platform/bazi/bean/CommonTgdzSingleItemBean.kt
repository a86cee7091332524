/*
 * Serializable item; every field, including its value-and-mark list, is nullable.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class CommonTgdzSingleItemBean(val ganZhi: String?, val value: List<CommonValueAndMarkBean>?,
                         val color: String?, val mark: Int?

): Serializable

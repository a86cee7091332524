/*
 * Serializable pair of a non-null string value and an integer mark.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class CommonValueAndMarkBean(val value: String,
                       val mark: Int
): Serializable

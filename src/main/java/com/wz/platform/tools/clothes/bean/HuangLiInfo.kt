/*
 * Wraps the optional wuXingClothing section of the response data.
 */
package com.wz.platform.tools.clothes.bean

import java.io.Serializable

data class HuangLiInfo(
    val wuXingClothing: WuXingClothing?
) : Serializable

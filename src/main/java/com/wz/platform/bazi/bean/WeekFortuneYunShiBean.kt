/*
 * Immutable title and content text pair, marked Serializable for Java object serialization.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class WeekFortuneYunShiBean (
    val title : String,
    val content : String,
    ) : Serializable

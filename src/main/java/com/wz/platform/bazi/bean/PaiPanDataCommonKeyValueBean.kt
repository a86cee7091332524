/*
 * Pairs a key string with a value string in an immutable, serializable record.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDataCommonKeyValueBean(
    val key: String,
    val value: String,
) : Serializable

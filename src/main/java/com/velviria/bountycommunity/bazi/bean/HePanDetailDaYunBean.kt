/*
 * Immutable, Java-serializable record of three non-null strings, with value-based equality and
 * copy.
 */
package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

data class HePanDetailDaYunBean(
    val age: String, val year: String, val ganZhi: String
) : Serializable

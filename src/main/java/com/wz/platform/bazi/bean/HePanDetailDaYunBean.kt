/*
 * Holds one row of age, year and ganZhi, all kept as strings.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class HePanDetailDaYunBean(
    val age: String,
    val year: String,
    val ganZhi: String
):Serializable

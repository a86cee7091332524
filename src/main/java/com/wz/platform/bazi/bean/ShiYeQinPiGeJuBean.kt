/*
 * Serializable pairing of a section title with its ordered list of entries.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class ShiYeQinPiGeJuBean (
    val title: String,
    val dec: List<MingGeQinPiShiShenWangRuoShiShenPanBean>
):Serializable

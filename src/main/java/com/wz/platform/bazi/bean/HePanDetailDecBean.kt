/*
 * Holds paired male and female text with a relation and a color.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * color is the only nullable field, so readers must handle its absence.
 */
data class HePanDetailDecBean(
    val male: String,
    val female: String,
    val relation:String,
    val color:String?
):Serializable

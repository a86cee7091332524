/*
 * Serializable record of one entry: five String fields and a Float count.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class WuXingCountBean (
    val value : String,
    val color : String,
    val img : String,
    val count : Float,
    val percent : String,
    val wuXingShiShen : String
) : Serializable

/*
 * Immutable Serializable holder of five text-and-index pairs plus geJuText, shengWangRuo and
 * geJuIndex, the only nullable field, so readers must handle null.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class WuShenBean (
    val xiShenText : String,
    val yongShenText : String,
    val jiShenText : String,
    val xianShenText : String,
    val chouShenText : String,
    val geJuText : String,
    val geJuIndex : List<Int>?,
    val xiShenIndex : Int,
    val yongShenIndex : Int,
    val jiShenIndex : Int,
    val xianShenIndex : Int,
    val chouShenIndex : Int,
    val shengWangRuo : Int,
) : Serializable

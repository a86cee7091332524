package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

/**
 * 五神
 */
public data class WuShenBean(
    val xiShenText: String,
    val yongShenText: String,
    val jiShenText: String,
    val xianShenText: String,
    val chouShenText: String,
    val geJuText: String,
    val geJuIndex: List<Int>?,
    val xiShenIndex: Int,
    val yongShenIndex: Int,
    val jiShenIndex: Int,
    val xianShenIndex: Int,
    val chouShenIndex: Int,
    val shengWangRuo: Int,
) : Serializable

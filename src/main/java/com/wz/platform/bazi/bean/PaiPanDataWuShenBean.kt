package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 五神信息
 */
data class PaiPanDataWuShenBean(
    val xiShenText: String,
    val yongShenText: String,
    val jiShenText: String,
    val xianShenText: String,
    val chouShenText: String,
    val geJuText: String,
    val geJuIndex: List<Int>,
    val xiShenIndex: Int,
    val yongShenIndex: Int,
    val jiShenIndex: Int,
    val xianShenIndex: Int,
    val chouShenIndex: Int,
    val shengWangRuo: Int,
) : Serializable

/*
 * Serializable record holding a title, integer score, optional guide text and description lines.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class MingGeQinPiShiShenWangRuoZongJieBean(
    val title: String,
    val score:Int,
    val guide:String?,
    val dec: List<String>,//description
):Serializable

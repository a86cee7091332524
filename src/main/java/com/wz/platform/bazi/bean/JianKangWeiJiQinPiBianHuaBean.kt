/*
 * Serializable title plus a list of MingGeQinPiShiShenWangRuoZongJieBean entries, compared by
 * value as a data class.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class JianKangWeiJiQinPiBianHuaBean(
    val title: String,
    val dec: List<MingGeQinPiShiShenWangRuoZongJieBean>,
) : Serializable

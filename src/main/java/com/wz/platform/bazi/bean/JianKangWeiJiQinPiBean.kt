/*
 * Serializable record grouping three nested beans under a title; each nested object must also be
 * Serializable for Java serialization to succeed.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class JianKangWeiJiQinPiBean(
    val title: String,
    val jianKangZhuangKuang: JianKangWeiJiQinPiZhuangKuangBean,
    val jiBing: CommonTitleAndDecListBean,
    val bianHua: JianKangWeiJiQinPiBianHuaBean,
) : Serializable

package com.wz.platform.bazi.bean

import java.io.Serializable

/*
- 十神旺衰
 */
data class MingGeQinPiShiShenWangRuoBean(val title: String, val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>,
                                          val tianYunWuXing: String,
                                          val wuXingShiShenItemList: List<MingGeQinPiShiShenWangRuoSingleItemBean>,
                                          val shiShenPanList: List<MingGeQinPiShiShenWangRuoShiShenPanBean>,
                                          val mingGeZongJie: MingGeQinPiShiShenWangRuoZongJieBean) : Serializable

/*
 * Holds one palace of a twelve-palace chart as a Serializable data class with no logic of its own
 * beyond the equals, hashCode, copy and toString that Kotlin generates.
 */
package com.velviria.ziwei.professionalpanlib.bean

import java.io.Serializable

/**
 * The properties cannot be reassigned, but each list is a MutableList whose contents can change in
 * place, altering equals and hashCode; ageRange, xiaoXian, liuNian and isXiaoXian may be null.
 */
data class SanHeShiErGongSingleGongBean(val tianGan: String, //天干
                                        val diZhi: String, //地支
                                        val gongName: MutableList<String>, //宫位
                                        val zhuXing: MutableList<XingContentBean>, //主星
                                        val liuShaXing: MutableList<XingContentBean>, //流煞星
                                        val jiXing: MutableList<XingContentBean>, //吉星
                                        val yiJiXing: MutableList<XingContentBean>, //一吉星
                                        val ageRange: String?, //年龄范围
                                        val laiYinGong: Int,//来因宫
                                        val position: String, //位置
                                        val xiaoXian: MutableList<Int>?,//小限
                                        val liuNian: MutableList<Int>?,//流年
                                        val isXiaoXian: Int?, //是否是小限
                                        val changSheng: String,//长生十二神
                                        val boShi: String, //博士十二神
                                        val suiJian: String, //岁建十二神
                                        val jiangQian: String, //将前十二神
                                        val feiHua: MutableList<GongFeiHuaBean>, //飞化
                                        val yueName: String //月的名称
) : Serializable

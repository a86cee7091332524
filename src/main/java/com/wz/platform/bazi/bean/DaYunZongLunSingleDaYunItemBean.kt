/*
 * Serializable data class holding one entry's title, an integer score and several string lists,
 * with the value-based equality and copy that a data class gives.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * tianGanDiZhi is a nested list whose inner lists each group CommonTgdzSingleItemBean values;
 * nothing here limits list sizes or the score's range.
 */
data class DaYunZongLunSingleDaYunItemBean(val title:String,
                                            val tianGanDiZhi:List<List<CommonTgdzSingleItemBean>>,
                                            val typeValue:List<String>,
                                            val score:Int,
                                            val daYunGuanXi:List<String>,
                                            val daYunJiYu: List<String>,
                                            val daYunWeiJi:List<String>
                                            ):Serializable

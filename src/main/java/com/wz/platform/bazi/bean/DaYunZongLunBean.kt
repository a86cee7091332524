/*
 * Serializable value holder pairing a title with a list of DaYunZongLunSingleDaYunItemBean
 * entries.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class DaYunZongLunBean(val title:String , val daYunItemList: List<DaYunZongLunSingleDaYunItemBean>):Serializable

/*
 * Serializable pair of starName and wangDu strings with data-class value equality.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

 data class StarInfo(val starName: String, val wangDu: String) : Serializable

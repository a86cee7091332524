/*
 * Serializable holder for one nullable TimeYiJi, used as HourJiXiongDto's data.
 */
package com.wz.platform.compass.bean

import java.io.Serializable

data class JiXiongDataData(
    val timeYiJi: TimeYiJi?
) : Serializable

/*
 * Serializable value that holds a Calendar with a HuangLi object; equality compares both fields.
 */
package com.wz.platform.home.bean

import com.velviria.alg.huangli.core.HuangLi
import java.io.Serializable
import java.util.Calendar

data class ConfigAdHoursCardBean(
    val calendar: Calendar,
    val huangLi: HuangLi
):Serializable

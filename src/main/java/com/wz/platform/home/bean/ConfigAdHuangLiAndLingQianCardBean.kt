/*
 * Serializable pair of a Calendar and a HuangLi, with data-class equality and copy.
 */
package com.wz.platform.home.bean

import com.velviria.alg.huangli.core.HuangLi
import java.io.Serializable
import java.util.Calendar

data class ConfigAdHuangLiAndLingQianCardBean(
    val calendar: Calendar,
    val huangLi: HuangLi
):Serializable

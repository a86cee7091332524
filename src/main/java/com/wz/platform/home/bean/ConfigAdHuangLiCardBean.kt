/*
 * Serializable value that carries a Calendar and a HuangLi; equals and hashCode come from both
 * fields.
 */
package com.wz.platform.home.bean

import com.velviria.alg.huangli.core.HuangLi
import java.io.Serializable
import java.util.Calendar

data class ConfigAdHuangLiCardBean(
    val calendar: Calendar,
    val huangLi: HuangLi
):Serializable

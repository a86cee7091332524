/*
 * Pairs a Calendar with a list of AlmanacData entries in one Serializable value.
 */
package com.wz.platform.home.bean

import com.wz.platform.common.bean.AlmanacData
import java.io.Serializable
import java.util.Calendar

data class ConfigAdFestivalRemindCardBean(
    val calendar: Calendar,
    val data: List<AlmanacData>,
): Serializable

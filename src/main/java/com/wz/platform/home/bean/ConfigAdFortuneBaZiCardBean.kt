/*
 * Bundles a name with a BaZiNewFortuneDayBean and an AlmanacData, all three required non-null
 * constructor values.
 */
package com.wz.platform.home.bean

import com.wz.platform.bazi.bean.BaZiNewFortuneDayBean
import com.wz.platform.common.bean.AlmanacData
import java.io.Serializable

data class ConfigAdFortuneBaZiCardBean(
    val name: String,
    val todayFortuneBean: BaZiNewFortuneDayBean, //今日运势bean
    val almanacData: AlmanacData //日历bean
) : Serializable

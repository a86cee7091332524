package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * The bazi fortune answer; today holds the day's lucky colour.
 */
data class BaZiFortuneInfoBean(
    val today: TodayBean?
) : Serializable {

    data class TodayBean(
        val color: String?
    ) : Serializable
}

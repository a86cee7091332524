package oms.mmc.app.eightcharacters.entity.bean

import java.io.Serializable

/**
 * The daily fortune answer: today's reading (with its short commentary) and the week's.
 */
data class YunChengDetailBean(
    val today: TodayBean,
    val week: WeekBean
) : Serializable {

    data class TodayBean(
        val commentary: String
    ) : Serializable

    /** The week's fortune. */
    class WeekBean : Serializable
}

package com.velviria.bazi.bazipan.constant.enum_

/** Order of the four pillars: year-month-day-hour, or hour-day-month-year. */
enum class PanSettingSiZhuSortEnum(val value: Int) {
    Y_M_D_H(0),
    H_D_M_Y(1)
}

package com.velviria.bazi.bazipan.constant.enum_

/** Order of the flowing columns: month-year-decade, or decade-year-month. */
enum class PanSettingLiuNianSortEnum(val value: Int) {
    MONTH_YEAR_DAYUN(0),
    DAYUN_YEAR_MONTH(1)
}

package com.velviria.bazi.bazipan.constant.enum_

/** Order of the chart's blocks: the four pillars before the flowing years, or after. */
enum class PanSettingPanMianSortEnum(val value: Int) {
    SI_ZHU_LIU_NIAN(0),
    LIU_NIAN_SI_ZHU(1)
}

package com.wz.platform.compass.modules.house.model

import java.io.Serializable

/**
 * 大运
 */
data class DaYun (
    var startYear: String?,
    /**
     * 天干地支
     */
    var tgdz: String?
): Serializable {

}

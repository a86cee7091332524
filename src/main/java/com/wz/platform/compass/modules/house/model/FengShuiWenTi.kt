package com.wz.platform.compass.modules.house.model

import java.io.Serializable

/**
 * 风水问题
 */
data class FengShuiWenTi(
    var title: String?,

    var dec: List<FengShuiWenTiDec>?
): Serializable{

}

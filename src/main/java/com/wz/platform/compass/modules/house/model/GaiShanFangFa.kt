package com.wz.platform.compass.modules.house.model

import java.io.Serializable

/**
 * 改善方法
 */
data class GaiShanFangFa(
    var title: String?,
    var dec: List<GaiShanFangFaDesc>?
): Serializable {
}

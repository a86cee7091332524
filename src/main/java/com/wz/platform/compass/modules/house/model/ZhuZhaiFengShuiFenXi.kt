package com.wz.platform.compass.modules.house.model

import java.io.Serializable

/**
 * The house fengshui analysis; mingGuaFenXi holds the analysis by the owner's life trigram with
 * its cures.
 */
data class ZhuZhaiFengShuiFenXi(
    var mingGuaFenXi: MingGuaFenXi?
) : Serializable {

    data class MingGuaFenXi(
        var huaJie: HuaJie?
    ) : Serializable
}

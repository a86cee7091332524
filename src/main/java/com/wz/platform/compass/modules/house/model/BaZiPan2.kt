/*
 * Mutable, serializable group of eight nullable BaZiPan3 values, each carrying year, month, day
 * and hour strings.
 */
package com.wz.platform.compass.modules.house.model

import java.io.Serializable

data class BaZiPan2(
    var shiShen: BaZiPan3?,
    var qianZao: BaZiPan3?,
    var zangGan: BaZiPan3?,
    var naYin: BaZiPan3?,
    var zhiShen: BaZiPan3?,
    var diShi: BaZiPan3?,
    var wuXing: BaZiPan3?,
    var kongWang: BaZiPan3?
) : Serializable

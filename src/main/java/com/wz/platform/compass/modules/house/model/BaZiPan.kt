/*
 * Mutable, serializable pairing of a nullable BaZiPan2 with a nullable DaYun list.
 */
package com.wz.platform.compass.modules.house.model

import java.io.Serializable

data class BaZiPan(
    var baZiPan: BaZiPan2?,
    var daYun: List<DaYun>?
) : Serializable

/*
 * A serializable compass option whose natural order follows its type.
 */
package com.wz.platform.compass.modules.smart.entity

import java.io.Serializable

data class ChooseCompassData(
    var id: Int,
    var title: String?,
    var type: Int,
    var img: String?,
    var tag: String?,
    var thumbnail: String?,
    var sort: Int
) : Serializable, Comparable<ChooseCompassData> {

    /**
     * Ordering uses type alone, so the id and sort fields never affect it.
     */
    override fun compareTo(other: ChooseCompassData): Int {
        return type.compareTo(other.type)
    }
}

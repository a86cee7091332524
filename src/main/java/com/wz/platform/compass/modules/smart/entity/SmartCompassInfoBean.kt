/*
 * Carries a title, two position strings and a flag for showing an unlock button as one
 * Serializable value.
 */
package com.wz.platform.compass.modules.smart.entity

import java.io.Serializable

data class SmartCompassInfoBean(
    var title: String,
    var itemPos: String,
    var itemLoc: String,
    var showUnlockBtn: Boolean
) : Serializable {
    override fun equals(other: Any?): Boolean {
        return false
    }
}

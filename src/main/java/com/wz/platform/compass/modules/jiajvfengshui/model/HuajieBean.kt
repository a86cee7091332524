/*
 * Holds one nullable, mutable RoomAttributeBean for each of eight room kinds, and is Serializable
 * so the whole set can be passed as one object.
 */
package com.wz.platform.compass.modules.jiajvfengshui.model

import java.io.Serializable

data class HuajieBean(
    var gate: RoomAttributeBean?,
    var balcony: RoomAttributeBean?,
    var wc: RoomAttributeBean?,
    var bedroom: RoomAttributeBean?,
    var kitchen: RoomAttributeBean?,
    var restaurant: RoomAttributeBean?,
    var study: RoomAttributeBean?,
    var hall: RoomAttributeBean?
): Serializable

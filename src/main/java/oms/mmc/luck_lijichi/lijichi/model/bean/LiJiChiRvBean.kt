/*
 * Bundles a mutable list of CompassBean items with an isAppCheck flag, and is Serializable.
 */
package oms.mmc.luck_lijichi.lijichi.model.bean

import com.wz.platform.compass.bean.CompassBean
import java.io.Serializable

data class LiJiChiRvBean(
    val isAppCheck: Boolean,
    val list: MutableList<CompassBean>
) : Serializable

/*
 * Pairs an integer image id with a type string, and is Serializable.
 */
package oms.mmc.luck_lijichi.lijichi.model.bean

import java.io.Serializable

data class LiJiChiIntroductionBannerBean(
    val imgId: Int,
    val type: String
) : Serializable

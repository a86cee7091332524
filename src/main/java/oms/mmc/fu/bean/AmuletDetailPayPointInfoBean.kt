/*
 * Groups pay point items into three lists, read from the qingfu, kaiguang and jiachi keys.
 */
package oms.mmc.fu.bean

import java.io.Serializable

data class AmuletDetailPayPointInfoBean(
    val qingfu: List<AmuletDetailPayPointItemBean>,
    val kaiguang: List<AmuletDetailPayPointItemBean>,
    val jiachi: List<AmuletDetailPayPointItemBean>
) : Serializable

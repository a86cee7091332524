package oms.mmc.fu.bean

import java.io.Serializable

/**
 * Desc  灵符详情Res
 */
data class AmuletDetailResBean(
    val data: AmuletDetailDataBean,
    val msg: String,
    val code: String
) : Serializable

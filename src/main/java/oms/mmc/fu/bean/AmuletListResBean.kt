/*
 * Amulet list response: the category groups in data, plus msg and code.
 */
package oms.mmc.fu.bean

import java.io.Serializable

data class AmuletListResBean(
        val data: List<AmuletListTypeBean>,
        val msg: String,
        val code: String
) : Serializable

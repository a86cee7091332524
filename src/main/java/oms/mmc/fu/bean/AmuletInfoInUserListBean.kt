/*
 * Short amulet summary nested in a user's amulet record.
 */
package oms.mmc.fu.bean

import java.io.Serializable

data class AmuletInfoInUserListBean(
        val id: String,
        val name: String,
        val thumb: String
) : Serializable

/*
 * Response wrapper holding the user's amulet entries, an optional message and a code.
 */
package oms.mmc.fu.bean

import java.io.Serializable

data class MyAmuletInfoResBean(val data:List<AmuletDetailUserInfoBean>,
                               val msg:String?,
                               val code:String) : Serializable{
}

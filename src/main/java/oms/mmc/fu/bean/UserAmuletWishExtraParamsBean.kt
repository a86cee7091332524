package oms.mmc.fu.bean

import java.io.Serializable

/**
 * 记愿的收集项
 */
data class UserAmuletWishExtraParamsBean(val title:String,val type:String,var value:String = ""):Serializable{
}

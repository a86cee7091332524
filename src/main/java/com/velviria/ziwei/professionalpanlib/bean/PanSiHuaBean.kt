package com.velviria.ziwei.professionalpanlib.bean

import java.io.Serializable

/**
 * 四化切换时候的命盘Bean
 */
data class PanSiHuaBean(val huaXing: String,
                        val siHuaType: String,
                        val gongIndex: Int): Serializable {

}

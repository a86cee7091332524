/*
 * Data holder for one product entry with six nullable text fields; Serializable so it can be
 * passed inside an Intent or Bundle.
 */
package com.wz.platform.compass.modules.jiajvfengshui.model

import java.io.Serializable

data class ProductBean(
    var name: String?, var img: String?, var desc: String?, var subDesc: String?,
    var fangwei: String?, var meaning: String?) : Serializable

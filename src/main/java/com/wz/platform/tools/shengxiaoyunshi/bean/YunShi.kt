/*
 * A titled list of description lines; star stays null unless passed.
 */
package com.wz.platform.tools.shengxiaoyunshi.bean

import java.io.Serializable

data class YunShi(
    val dec: List<String>,
    val title: String,
    val star: Int? = null
):Serializable

/*
 * One titled section: description lines plus an untyped score and sub-description.
 */
package com.wz.platform.tools.shengxiaoyunshi.bean

import java.io.Serializable

data class FenXi(
    val dec: List<String>,
    val score: Any,
    val subDec: Any,
    val title: String
):Serializable

package com.wz.platform.compass.modules.house.model

import java.io.Serializable

/**
 * One palace of the eight-house chart: its name, good or bad ("吉"/"凶"), mountain, trigram
 * direction, star, meaning and direction.
 */
data class MingGuaPanItem(
    var mingGuaGongWei: String?,
    var gongWeiJiXiong: String,
    var erShiSiShan: String?,
    var baGuaFangWei: String?,
    var mingGuaXingXiu: String?,
    var gongWeiDingYi: String?,
    var fangWei: String?
) : Serializable

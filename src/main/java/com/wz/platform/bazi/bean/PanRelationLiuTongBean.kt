/*
 * Holds one gan-zhi value with integer relation and direction codes toward its right and upper
 * neighbours, plus optional text.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PanRelationLiuTongBean(
    val ganZhi: String,
    //右侧关系
    val relationRight: Int,
    //右侧方向
    val directionRight: Int,
    //上方的关系
    val relationUp: Int,
    //上方方向
    val directionUp: Int,
    val keText: String?
) : Serializable

package com.wz.platform.compass.modules.house.model

import java.io.Serializable

/**
 * How to use the good spots of the house, one analysis per spot.
 */
data class JiWeiLiYong(
    var fenXi: List<FenXiDec>?
) : Serializable

package com.wz.platform.compass.modules.house.model

import java.io.Serializable

/**
 * 坐向分析
 */
data class HouseDirectionModel(var zuoXiang: String?, var chaoXiang: String?) : Serializable {

}

package com.velviria.ziwei.professionalpanlib.bean

import java.io.Serializable

/**
 * 基本信息里面的大运信息
 */
data class PanBasicInfoDaYunInfoBean(val ganZhi: String,
                                     val shiShen: String,
                                     val age: Int,
                                     val year: Int): Serializable {
}

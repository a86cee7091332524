/*
 * Response envelope pairing a ret code and msg with the FeiXing data.
 */
package com.velviria.ziwei.professionalpanlib.bean

import java.io.Serializable

data class FeiXingPanResponseBean(
    val ret: Int,
    val msg: String,
    val data: FeiXingPanDataBean,
) : Serializable

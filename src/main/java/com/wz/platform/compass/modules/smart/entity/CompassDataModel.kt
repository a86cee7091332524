/*
 * Describes one compass drawing: an optional center bitmap, ordered background layers, and mutable
 * settings for the pointer image and center text.
 */
package com.wz.platform.compass.modules.smart.entity

import android.graphics.Bitmap
import android.graphics.Color
import app.core.ResourceUtils
import java.io.Serializable

data class CompassDataModel(
    val centerBitmap: Bitmap?,
    //背景各层页面设置
    val levelList: List<CompassSingleLevelData>,
) : Serializable {
    //中间圆环
    var pointBmp: Bitmap? = null
    /**
     * Start angle for the pointer image; zero until set.
     */
    var pointStartAngel = 0f

    //底层圆环的文案信息(中心的小圆)
    var centerStr: String? = null
    /**
     * Sixteen sp, converted to pixels when the model is created.
     */
    var centerTextSize = ResourceUtils.spToPx(16f)
    var centerTextColor = Color.BLACK
}

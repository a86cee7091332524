/*
 * Serializable titled list of course content items, each itself Serializable, so the whole object
 * serializes.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class ZiWeiClassroomCourseDataBean(
    val title: String,
    val contentArray: List<ZiWeiClassroomCourseContentBean>
) : Serializable

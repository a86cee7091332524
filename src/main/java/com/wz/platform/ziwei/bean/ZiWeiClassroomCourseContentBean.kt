/*
 * Serializable title and content pair, used as items in ZiWeiClassroomCourseDataBean's
 * contentArray.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class ZiWeiClassroomCourseContentBean(
    val title: String,
    val content: String
) : Serializable

/*
 * Serializable wrapper holding the list of course chapters under data.
 */
package com.wz.platform.compass.bean

import java.io.Serializable

data class CourseDataBean (
        val data:List<CourseChapterBean>
) : Serializable

/*
 * Serializable course chapter with an id, a title and a url, all strings.
 */
package com.wz.platform.compass.bean

import java.io.Serializable

data class CourseChapterBean(val id:String,val title:String,val url:String) : Serializable

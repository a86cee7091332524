/*
 * Serializable pair of a title and a list of content strings.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class CommonTitleAndContentListBean(val title: String,val content: List<String>) : Serializable{

}

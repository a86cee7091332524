/*
 * Serializable single request entry where type is required, while value and wuxing may be null.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class GuJiRequestParamsSingleType(val type:String,val value:String? , val wuxing:String?):Serializable

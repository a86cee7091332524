/*
 * Serializable request payload holding separate tianGan and diZhi lists of
 * GuJiRequestParamsSingleType entries.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class GuJiRequestParams(val tianGan :List<GuJiRequestParamsSingleType> , val diZhi: List<GuJiRequestParamsSingleType>):Serializable

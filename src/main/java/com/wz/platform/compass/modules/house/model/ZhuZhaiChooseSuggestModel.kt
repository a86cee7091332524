/*
 * Serializable pair of two suggestion parts, either of which may be null.
 */
package com.wz.platform.compass.modules.house.model

import java.io.Serializable

data class ZhuZhaiChooseSuggestModel(var zhuZhaiJianYi: ZhuZhaiJianYi?, var xiongWeiHuaJie: XiongWeiHuaJie?) : Serializable

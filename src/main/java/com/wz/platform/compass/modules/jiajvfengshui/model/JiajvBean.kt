/*
 * Pairs a list of JinjiBean entries with a list of HuajieBean entries; either list may be null.
 */
package com.wz.platform.compass.modules.jiajvfengshui.model

import java.io.Serializable

data class JiajvBean(
    var jinji: List<JinjiBean>?,
    var huajie: List<HuajieBean>?
): Serializable

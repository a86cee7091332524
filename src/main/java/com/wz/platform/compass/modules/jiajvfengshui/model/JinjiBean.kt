/*
 * Holds a nullable name and text pair; JiajvBean keeps a list of these in its jinji field.
 */
package com.wz.platform.compass.modules.jiajvfengshui.model

import java.io.Serializable

data class JinjiBean(
    var name: String?,
    var text: String?
): Serializable

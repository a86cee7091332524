/*
 * Serializable wrapper holding the list of compass categories under data.
 */
package com.wz.platform.compass.bean

import java.io.Serializable

data class CompassChooseCategoryDto (
        var data:List<CompassChooseCategoryBean>
) : Serializable

/*
 * Serializable category holding its compass items, with Gson reading id and name from category_id
 * and category_name.
 */
package com.wz.platform.compass.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompassChooseCategoryBean (
        @SerializedName("category_id") val id: Int,
        @SerializedName("category_name") val name: String,
        val list: List<CompassBean>?
) : Serializable

/*
 * Groups eight nullable ProductBean entries into one Serializable record. Gson reads the tianyi
 * field from the JSON key "tiangyi", and also accepts "tianyi" as an alternate key.
 */
package com.wz.platform.compass.modules.jiajvfengshui.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RoomAttributeBean(
    var jueming: ProductBean?, var wugui: ProductBean?, var liusha: ProductBean?, var huohai: ProductBean?
    , var shengqi: ProductBean?, @SerializedName(alternate = ["tianyi"], value = "tiangyi") var tianyi: ProductBean?,
    var fuwei: ProductBean?, var yannian: ProductBean?
) : Serializable

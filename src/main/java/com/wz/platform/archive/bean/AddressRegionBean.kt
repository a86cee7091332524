/*
 * Models one node of a Gson-parsed region tree: parent_code maps to parentCode, and child nests
 * subregions recursively.
 */
package com.wz.platform.archive.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressRegionBean(
    val id: String,
    val code: String,
    val name: String,
    @SerializedName("parent_code")
    val parentCode: String,
    val format: String,//为给定的格式
    val longitude: String,//经度
    val latitude: String,//纬度
    val child: List<AddressRegionBean>
) : Serializable

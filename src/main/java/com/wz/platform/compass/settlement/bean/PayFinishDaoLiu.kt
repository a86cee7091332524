/*
 * A serializable item model for one entry shown after payment; Gson maps the JSON key event_name
 * to eventName.
 */
package com.wz.platform.compass.settlement.bean

import com.google.gson.annotations.SerializedName
import app.core.ResourceUtils
import com.wz.platform.compass.R

import java.io.Serializable

data class PayFinishDaoLiu(
    var img: String = "",
    var name: String = "",
    var url: String = "",
    @SerializedName("event_name")
    var eventName: String = "",
    var contentType: String = "internal-url",
    var getBtnText: String = ResourceUtils.getString(R.string.service_fetch)
) : Serializable

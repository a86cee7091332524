/*
 * Combines a list of service steps with a single description string.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceIntroResult(
    @SerializedName("service_step") val serviceStep: List<ServiceStepResult>,
    @SerializedName("service_description") val serviceDescription: String
) : Serializable

package com.velviria.chatroom.code.ui.teainfo.model

import app.core.AccountManager
import com.google.gson.annotations.SerializedName
import com.velviria.bountycommunity.bean.BaseTeaInfo
import java.io.Serializable

/**
 * 解答师咨询信息
 */
data class TeaConsultInfoResult(

    override val id: String,

    @SerializedName("user_id")
    override val userId: String,

    override val name: String,

    override val avatar: String,

    override val intro: String,

    override val status: Int,

    @SerializedName("service_number")
    override val serviceNumber: Int,

    /** 服务时长 */
    @SerializedName("service_duration")
    val serviceDuration: Int,

    /** 评价总数 */
    @SerializedName("evaluate_number")
    val evaluateNumber: Int,

    @SerializedName("network_status")
    override val networkStatus: String,

    /** 欢迎语 */
    @SerializedName("welcome_message")
    val welcomeMessage: String,

    val user: TeaConsultUserResult

) : Serializable, BaseTeaInfo {

    /**
     * True when the signed-in account is the teacher described here. The comparison is plain
     * string equality on the user IDs, so an empty session ID equals an empty teacher ID.
     */
    fun userIsTeacher():Boolean{
        val teaId = userId
        // This local shadows the userId property. That is why the property is copied into teaId
        // first, before the shadowing.
        val userId = AccountManager.session.userId
        return teaId == userId
    }

}

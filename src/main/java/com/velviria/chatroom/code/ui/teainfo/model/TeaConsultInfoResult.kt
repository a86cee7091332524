/*
 * Holds one consultant's consultation details as parsed from JSON, with Gson mapping the
 * snake_case keys, plus the nested client record. It implements BaseTeaInfo by returning its own
 * fields. It decides whether the consultant is serviceable through the shared status helper, and
 * it checks whether the logged-in account is that consultant.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import app.core.AccountManager
import com.google.gson.annotations.SerializedName
import com.velviria.bountycommunity.bean.BaseTeaInfo
import java.io.Serializable

/**
 * 解答师咨询信息
 */
data class TeaConsultInfoResult(

    @JvmField val id: String,

    @SerializedName("user_id")
    @JvmField val userId: String,

    @JvmField val name: String,

    @JvmField val avatar: String,

    @JvmField val intro: String,

    @JvmField val status: Int,

    @SerializedName("service_number")
    @JvmField val serviceNumber: Int,

    /** 服务时长 */
    @SerializedName("service_duration")
    val serviceDuration: Int,

    /** 评价总数 */
    @SerializedName("evaluate_number")
    val evaluateNumber: Int,

    @SerializedName("network_status")
    @JvmField val networkStatus: String,

    /** 欢迎语 */
    @SerializedName("welcome_message")
    val welcomeMessage: String,

    val user: TeaConsultUserResult

) : Serializable, BaseTeaInfo {
    override fun getId() = id
    override fun getUserId() = userId
    override fun getName() = name
    override fun getAvatar() = avatar
    override fun getIntro() = intro
    override fun getStatus() = status
    override fun getServiceNumber() = serviceNumber
    override fun getNetworkStatus() = networkStatus
    /**
     * The answer comes from the shared helper given this whole object, so it follows the values
     * returned by the getters above.
     */
    override fun isTeaServiceable() = BaseTeaInfo.StatusHelper.isActiveStatus(this)


    fun userIsTeacher():Boolean{
        val teaId = userId
        // This local userId hides the property, which is why the property was copied into teaId
        // first; equal ids mean the logged-in user is this consultant.
        val userId = AccountManager.session.userId
        return teaId == userId
    }

}

/*
 * Holds the client side of a consultation as parsed from JSON, with an optional nested record of
 * the current consultation. The remaining message count is kept as a string, with sentinel
 * constants for unlimited and none, and a numeric gender code is turned into a fixed English word.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 解答师咨询客户信息
 */
data class TeaConsultUserResult(

    val id: String,

    @SerializedName("user_id")
    val userId: String,

    val name: String,

    val avatar: String,

    val gender: String,

    val birthday: String,

    /** 剩余消息条数 */
    @SerializedName("surplus_chat_number")
    val surplusChatNumber: String,

    @SerializedName("effective_consult")
    val effectiveConsult: TeaConsultUserConsultResult?

) : Serializable {

    companion object {
        /** 无限聊天 */
        const val NUMBER_SURPLUS_MAX_VALUE = "-1"
        /** 不能聊天 */
        const val NUMBER_SURPLUS_ZERO = "0"

        const val GENDER_MALE = "male"
        const val GENDER_FEMALE = "female"
    }

    fun getGenderText(): String {
        // Only the code "1" gives male; every other value gives female.
        return if (gender == "1") {
            GENDER_MALE
        } else {
            GENDER_FEMALE
        }
    }
}

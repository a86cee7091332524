/*
 * Carries the two parties and one recommended service, all nullable, as a Serializable payload.
 */
package com.velviria.chatroom.tim.code.convert

import java.io.Serializable

data class TIMServerRecommendModel (
    /**
     * 求测人信息
     */
    val user:TIMIdentifyInfoModel?,
    /**
     * 老师信息
     */
    val teacher:TIMIdentifyInfoModel?,
    /**
     * 服务信息
     */
    val service:com.velviria.chatroom.tim.code.convert.TIMServerInfoModel?):Serializable

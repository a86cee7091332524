/*
 * Holds a nullable title and subtitle describing one party.
 */
package com.velviria.chatroom.tim.code.convert

import java.io.Serializable

data class TIMIdentifyInfoModel(val title:String?,val subtitle:String?):Serializable

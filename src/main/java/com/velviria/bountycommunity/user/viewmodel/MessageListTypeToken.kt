/*
 * Pins JsonResponseConverter to a CommonRespBean of UserMessageListInfo; the message-list request
 * passes a new instance as its converter.
 */
package com.velviria.bountycommunity.user.viewmodel

import app.core.JsonResponseConverter
import com.velviria.bountycommunity.bean.CommonRespBean
import com.velviria.bountycommunity.bean.UserMessageListInfo

class MessageListTypeToken : JsonResponseConverter<CommonRespBean<UserMessageListInfo>>() {
}

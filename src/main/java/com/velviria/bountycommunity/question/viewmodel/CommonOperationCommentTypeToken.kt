/*
 * JSON converter preset for a common response wrapping comment operation data; the internal
 * constructor keeps creation inside this module.
 */
package com.velviria.bountycommunity.question.viewmodel

import app.core.JsonResponseConverter
import com.velviria.bountycommunity.bean.CommonRespBean
import com.velviria.bountycommunity.bean.OperationCommentResDataBean

class CommonOperationCommentTypeToken internal constructor() :
    JsonResponseConverter<CommonRespBean<OperationCommentResDataBean>>()

package com.velviria.bountycommunity.question.viewmodel

import app.core.JsonResponseConverter
import com.velviria.bountycommunity.bean.CommonRespBean
import com.velviria.bountycommunity.bean.OperationCommentResDataBean

/**
 * 评论相关操作返回数据类型
 */
internal class CommonHandleCommentRespTypeToken :
    JsonResponseConverter<CommonRespBean<OperationCommentResDataBean>>()

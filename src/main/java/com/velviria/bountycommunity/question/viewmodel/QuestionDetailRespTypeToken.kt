package com.velviria.bountycommunity.question.viewmodel

import app.core.TypeToken
import com.velviria.bountycommunity.bean.QuestionDetailResBean

/**
 * 问题详情数据类型
 */
internal class QuestionDetailRespTypeToken : TypeToken<QuestionDetailResBean>()

package com.velviria.bountycommunity.question.viewmodel

import app.core.TypeToken
import com.velviria.bountycommunity.bean.QuestionDetailResBean

/**
 * Subclassing keeps the generic argument available at runtime through type.
 */
internal class QuestionDetailRespTypeToken : TypeToken<QuestionDetailResBean>()

/*
 * Fetches a question's detail by building a converter from the detail type token and running the
 * blocking request on the IO dispatcher; null params are simply not applied.
 */
package com.velviria.bountycommunity.question.viewmodel

import app.core.JsonResponseConverter
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.bean.QuestionDetailResBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.model.Response

internal suspend fun fetchQuestionDetail(url: String, params: HttpParams?): Response<QuestionDetailResBean> {
    val type = QuestionDetailRespTypeToken().type
    val converter = JsonResponseConverter<QuestionDetailResBean>(type)
    return withContext(Dispatchers.IO) { requestHttpModel(url, params, converter = converter) }

}

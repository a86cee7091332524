/*
 * Loads the praise teacher list into a refreshable list: each load request fetches the teacher
 * list URL in one call, passing a non-empty result to loadSuccess and anything else to loadFail.
 */
package com.velviria.bountycommunity.user.viewmodel

import app.core.AskUrls
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.bountycommunity.bean.PraiseTeaInfo
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class PraiseListViewModel : BaseFastViewModel() {
    private fun getPraiseList() {
        doUILaunch {
            val httpResult = getHttpModel<HttpModel<List<PraiseTeaInfo>>>(AskUrls.getTeacherListUrl())
            val list = if (httpResult.isSuccessful) httpResult.data?.data else null
            if (list != null && list.isNotEmpty()) {
                // The whole list comes in one response, so no further pages are requested
                loadSuccess(list, Int.MAX_VALUE)
            } else loadFail()
        }
    }

    /**
     * requestPage is unused, so any page request refetches the same full list.
     */
    override fun onLoadData(recyclerView: RefreshLayout, requestPage: Int) = getPraiseList()
}

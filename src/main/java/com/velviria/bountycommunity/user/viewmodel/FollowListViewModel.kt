/*
 * Loads one paged list of users, either fans or followed users, and lets the caller cancel a
 * follow. The list type comes from a flag read from the launching Intent, so setFansList should
 * run before the first load. Requests run inside doUILaunch, and results go to loadSuccess or
 * loadFail, or to the cancel callback.
 */
package com.velviria.bountycommunity.user.viewmodel

import android.content.Intent
import app.core.AskUrls
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.bean.FollowListBean
import com.velviria.bountycommunity.bean.HttpModel
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class FollowListViewModel : BaseFastViewModel() {

    private var fansList: Boolean = false

    override fun onLoadData(recyclerView: RefreshLayout, currentPage: Int) {
        doUILaunch {
            val params = HttpParams()
            params.put("page", currentPage)
            // Each request asks for 10 items; currentPage comes from the base class.
            params.put("page_size", 10)
            val url = if (fansList) AskUrls.getFansListUrl() else AskUrls.getFollowListUrl()
            val response = getHttpModel<HttpModel<FollowListBean>>(url, params)
            if (response.isSuccessful) {
                // If the body or its inner data is null, neither loadSuccess nor loadFail is
                // called.
                response.data?.data?.let {
                    loadSuccess(it.list)
                }
            } else {
                loadFail()
            }
        }
    }

    private suspend fun operateCancelFollow(userId: String): Boolean {
        val url = AskUrls.getCancelFollowUrl()
        val params = HttpParams()
        params.put("teacher_user_id", userId)
        val response = postHttpModel<HttpModel<Any>>(url, params)
        // Returns true only when the HTTP call succeeds and the body code is 200.
        return if (response.isSuccessful) {
            response.data?.code == 200
        } else false
    }

    fun cancelFollow(uid: String, callback: (Boolean) -> Unit) {
        doUILaunch {
            val result = operateCancelFollow(uid)
            callback(result)
        }
    }

    fun isFansList(): Boolean = fansList

    fun setFansList(intent: Intent?) {
        // A null intent or a missing extra selects the follow list.
        this.fansList = intent?.getBooleanExtra("IS_FANS_LIST", false) ?: false
    }

}

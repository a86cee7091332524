package com.velviria.bountycommunity.question.viewmodel

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.core.AccountManager
import app.core.AskUrls
import app.core.JsonResponseConverter
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.velviria.bountycommunity.bean.BountyQuestionAskCategoryBean
import com.velviria.bountycommunity.bean.BountyQuestionAskListBean
import com.velviria.bountycommunity.bean.CommonRespBean
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fast.vm.model.Response
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 悬赏问题列表 ViewModel：按分类分页加载问题，另管分类、未读消息数和"无人回答"提示。
 */
open class BountyQuestionViewModel : BaseFastViewModel() {

    val categories = mutableListOf<BountyQuestionAskCategoryBean>()

    /** 当前分类，0 为全部 */
    var currentCategoryId: Int = 0
        private set

    private var currentStatus: Int = 0
    private var activity: FragmentActivity? = null
    private var currentIdentity: Int = -1
    private var autoLoad = true
    private var onNoReplyListener: (() -> Unit)? = null

    fun bindActivity(activity: FragmentActivity) {
        this.activity = activity
    }

    fun parseArguments(arguments: Bundle?) {
        currentCategoryId = arguments?.getInt("CATEGORY_ID", 0) ?: 0
    }

    fun getCurrentIdentity(): Int = currentIdentity

    fun setCurrentIdentity(identity: Int) {
        currentIdentity = identity
    }

    fun setAutoLoad(autoLoad: Boolean) {
        this.autoLoad = autoLoad
    }

    fun setOnNoReplyListener(listener: () -> Unit) {
        onNoReplyListener = listener
    }

    /**
     * 分类弹窗里选的状态（大师身份才有）：0 全部，1 悬赏中。
     */
    fun selectCategory(status: Int) {
        currentStatus = status
    }

    fun setSelectedCategoryId(categoryId: Int) {
        currentCategoryId = categoryId
    }

    /** 重复点中当前分类时重新加载 */
    fun shouldRefreshOnReselect(): Boolean = true

    /**
     * isMore 为 true 时加载下一页，否则从第一页重新加载。
     */
    fun loadNextPage(isMore: Boolean) {
        if (isMore) getListView()?.loadNextPage() else getBountyHomeData(1)
    }

    override fun onLoadData(refreshLayout: RefreshLayout, page: Int) {
        getBountyHomeData(page)
    }

    open fun getBountyHomeData(currentPage: Int) {
        doUILaunch {
            val resp = getBountyQuestionData(currentPage = currentPage)
            if (resp.isSuccessful()) {
                val list = resp.data?.data?.list ?: emptyList()
                notifyLoadSuccess(list.toMutableList())
            } else {
                notifyLoadFailed()
            }
        }
    }

    suspend fun getBountyQuestionData(currentPage: Int): Response<CommonRespBean<BountyQuestionAskListBean>> {
        val params = HttpParams()
        params.put("page", currentPage)
        params.put("size", PAGE_SIZE)
        if (currentCategoryId != 0) {
            params.put("category_id", currentCategoryId)
        }
        if (currentStatus != 0) {
            params.put("status", currentStatus)
        }
        return getHttpModel(
            AskUrls.getListUrl(), params,
            converter = JsonResponseConverter<CommonRespBean<BountyQuestionAskListBean>>(
                object : TypeToken<CommonRespBean<BountyQuestionAskListBean>>() {}.type
            )
        )
    }

    fun notifyLoadSuccess(list: List<Any>) {
        loadSuccess(list, PAGE_SIZE)
    }

    fun notifyLoadFinished(list: List<Any>, pageSize: Int) {
        loadSuccess(list, pageSize)
    }

    fun notifyLoadFailed() {
        loadFail()
    }

    /**
     * 分类列表取到后交给 callback（只在有数据时回调）。
     */
    fun observeCategories(callback: (List<BountyQuestionAskCategoryBean>) -> Unit) {
        doUILaunch {
            val resp = getHttpModel(
                AskUrls.getCategoryUrl(),
                converter = JsonResponseConverter<CommonRespBean<List<BountyQuestionAskCategoryBean>>>(
                    object : TypeToken<CommonRespBean<List<BountyQuestionAskCategoryBean>>>() {}.type
                )
            )
            val data = resp.data?.data
            if (!data.isNullOrEmpty()) {
                callback(data)
            }
        }
    }

    /**
     * 未读消息数，未登录时不请求。
     */
    fun bindAskMsgCount(activity: FragmentActivity, callback: (String) -> Unit) {
        if (!AccountManager.getInstance().isLogin()) return
        doUILaunch {
            val resp = getHttpModel(
                AskUrls.getUnreadMessageCountUrl(),
                converter = JsonResponseConverter<CommonRespBean<JsonObject>>(
                    object : TypeToken<CommonRespBean<JsonObject>>() {}.type
                )
            )
            val count = resp.data?.data?.get("count")
            if (count != null && !count.isJsonNull && !activity.isFinishing) {
                callback(count.asString)
            }
        }
    }

    /**
     * 回到页面时查一次是否有无人回答（已退回悬赏）的问题，有就通知页面弹窗。
     */
    fun onPageResume() {
        if (!autoLoad || !AccountManager.getInstance().isLogin()) return
        doUILaunch {
            val resp = getHttpModel(
                AskUrls.getCheckCoinReturnUrl(),
                converter = JsonResponseConverter<CommonRespBean<JsonObject>>(
                    object : TypeToken<CommonRespBean<JsonObject>>() {}.type
                )
            )
            val data = resp.data?.data
            if (data != null && data.size() > 0 && activity?.isFinishing == false) {
                onNoReplyListener?.invoke()
            }
        }
    }

    /**
     * 提示关闭后上报已读，下次不再提示。
     */
    fun onNoReplyConfirm() {
        doUILaunch {
            postHttpModel(
                AskUrls.getReturnMarkReadUrl(),
                converter = JsonResponseConverter<CommonRespBean<JsonObject>>(
                    object : TypeToken<CommonRespBean<JsonObject>>() {}.type
                )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        activity = null
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}

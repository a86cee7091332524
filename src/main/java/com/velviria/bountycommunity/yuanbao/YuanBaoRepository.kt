/*
 * Wraps the community's coin endpoints as callback-style methods on a stateless singleton, plus
 * one helper that prunes a payment-channel list. Each request method picks a path from AskUrls and
 * builds signed headers with createHeaders against a base URL. That base is chosen per endpoint,
 * and sometimes by login state. The request goes through MmcHttp with caching off, and every
 * failure, error code or empty body collapses into a single null or false callback. Rewards chain
 * a balance lookup, a sufficiency check and then the reward POST; yuanbao payment chains order
 * creation into a consume-record query. The object keeps no state of its own: it reads login and
 * account data from CommunityLibManager and AccountManager, and writes balance and certification
 * flags into IdentityState.
 */
package com.velviria.bountycommunity.yuanbao

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.core.AccountManager
import app.core.ActivityChecker
import app.core.ApiCallback
import app.core.AppCacheManager
import app.core.AskUrls
import app.core.DeviceSnUtil
import app.core.IdentityState
import com.google.gson.Gson
import app.core.JsonParser2
import app.core.MmcHttp
import app.core.OnlineParamsManager
import app.core.ParamEncryptor
import app.core.PayApi
import app.core.YuanBaoPayListener
import app.core.ResourceUtils
import app.core.ToastUtils
import com.talvavan.pay.model.PayChannelModel
import com.talvavan.pay.model.PayOrderModel
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.ApplyData
import com.velviria.bountycommunity.bean.CommonRespBean
import com.velviria.bountycommunity.bean.TeacherApplyCertifiedBean
import com.velviria.bountycommunity.bean.TeacherCertifiedBean
import com.velviria.bountycommunity.yuanbao.bean.ColdCoinDetailBean
import com.velviria.bountycommunity.yuanbao.bean.CoinDetail
import com.velviria.bountycommunity.yuanbao.bean.MyOfferARewardQuestionListBean
import com.velviria.bountycommunity.yuanbao.bean.OrderInfo
import com.velviria.bountycommunity.yuanbao.bean.RecordListBean
import com.velviria.bountycommunity.yuanbao.bean.WithdrawalRecordBean
import com.velviria.bountycommunity.yuanbao.bean.YuanBaoBalanceBean
import com.velviria.bountycommunity.yuanbao.bean.YuanBaoConsumeBean
import com.velviria.bountycommunity.yuanbao.bean.YuanBaoOrderBean
import com.velviria.bountycommunity.yuanbao.bean.YuanBaoRewardBean
import com.velviria.bountycommunity.yuanbao.dialog.YuanBaoNotEnoughDialog
import com.velviria.bountycommunity.yuanbao.pay.YuanBaoPayManager
import org.json.JSONObject
import com.lzy.okgo.model.Response

/**
 * 元宝数据仓库
 */
object YuanBaoRepository {

    /**
     * 查询元宝明细
     *
     * @param coinType 明细类型
     * @param page 页码
     * @param pageSize 每页条数
     * @param callback 数据回调，null 表示请求失败
     */
    fun getCoinDetails(
        coinType: Int,
        page: Int,
        pageSize: Int,
        callback: (details: List<CoinDetail>?) -> Unit
    ) {
        // Login state decides both the endpoint and the base URL used to sign the headers, so the
        // two must stay in step; signing a path against the wrong base would produce headers built
        // for the other service.
        val isLogin = CommunityLibManager.instance.isLoggedIn
        // Each branch in fact selects by login state alone: logged in gives the user coin-log URL,
        // otherwise the public coin-log URL; coinType reaches the server only as the coin_type
        // query parameter.
        val path = when {
            coinType == 0 && isLogin -> AskUrls.getUserCoinLogUrl()
            coinType == 0 -> AskUrls.getCoinLogUrl()
            isLogin -> AskUrls.getUserCoinLogUrl()
            else -> AskUrls.getCoinLogUrl()
        }
        val baseUrl = if (isLogin) {
            AskUrls.getAskBaseUrl()
        } else {
            AskUrls.getServiceBaseUrl()
        }
        // Headers are derived from base URL, HTTP verb and path together, so a change to any of
        // the three here must also be made in the request that follows.
        val headers = AskUrls.createHeaders(baseUrl, HttpMethod.GET.toString(), path)

        // This endpoint takes the camel-case key pageSize, while getRecordList and the logged-in
        // withdrawal query use page_size.
        val params = HttpParams().apply {
            put("coin_type", coinType)
            put("page", page)
            put("pageSize", pageSize)
        }

        MmcHttp.get<ColdCoinDetailBean>(path)
            .params(params)
            .headers(headers)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : ApiCallback<ColdCoinDetailBean>() {
                override fun onError(response: Response<ColdCoinDetailBean>?) {
                    super.onError(response)
                    callback(null)
                }

                // A cached hit with no body drops the cache kept under its URL and is then
                // treated like an empty success, so the caller still receives exactly one null
                // result.
                override fun onCacheSuccess(response: Response<ColdCoinDetailBean>?) {
                    super.onCacheSuccess(response)
                    if (response?.body == null) {
                        // When response or call is null, the safe-call chain gives null and
                        // toString() gives the text "null" as the URL rather than throwing.
                        val url = response?.rawCall?.request()?.url.toString()
                        AppCacheManager.getInstance().removeCache(url)
                        onSuccess(null)
                    } else {
                        onSuccess(response)
                    }
                }

                override fun onSuccess(response: Response<ColdCoinDetailBean>?) {
                    val bean = response?.body
                    // Success needs both a parsed body and an integer code of 200; any other code,
                    // such as 401 or 500, yields null, so callers cannot tell a server rejection
                    // from a network error.
                    if (bean != null && bean.code == 200) {
                        // The list is passed on as parsed, so an empty page reaches the caller as
                        // an empty list rather than null; that lets a pager tell "no more rows"
                        // apart from "request failed".
                        callback(bean.data.list)
                    } else {
                        callback(null)
                    }
                }
            })
    }

    /**
     * 查询我的提现记录
     *
     * @param page 页码
     * @param callback 数据回调，null 表示请求失败
     */
    fun getWithdrawalRecords(
        page: Int,
        callback: (result: WithdrawalRecordBean?) -> Unit
    ) {
        val isLogin = CommunityLibManager.instance.isLoggedIn
        // As in getCoinDetails, path and signing base are chosen together from login state; the
        // two branches reach different services with different parameter conventions.
        val path = if (isLogin) AskUrls.getCoinWithdrawalLogUrl() else AskUrls.getCoinWithdrawalUrl()
        val baseUrl = if (isLogin) AskUrls.getAskBaseUrl() else AskUrls.getServiceBaseUrl()
        val headers = AskUrls.createHeaders(baseUrl, HttpMethod.GET.toString(), path)

        val params = HttpParams().apply {
            put("page", page)
            // Page size is fixed at 10, but the key differs by service: logged-in requests send
            // page_size and anonymous ones send pageSize; swapping them would most likely make the
            // server fall back to its own default.
            if(isLogin) {
                put("page_size", 10)
            } else {
                put("pageSize", 10)
            }
        }

        MmcHttp.get<CommonRespBean<WithdrawalRecordBean>>(path)
            .headers(headers)
            .params(params)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : ApiCallback<CommonRespBean<WithdrawalRecordBean>>() {
                override fun onError(response: Response<CommonRespBean<WithdrawalRecordBean>>?) {
                    super.onError(response)
                    callback(null)
                }

                override fun onCacheSuccess(response: Response<CommonRespBean<WithdrawalRecordBean>>?) {
                    super.onCacheSuccess(response)
                    // Same cache fallback as in getCoinDetails: an empty cached body is evicted
                    // and routed into onSuccess(null), which lands in the failure branch below.
                    if (response?.body == null) {
                        val url = response?.rawCall?.request()?.url.toString()
                        AppCacheManager.getInstance().removeCache(url)
                        onSuccess(null)
                    } else {
                        onSuccess(response)
                    }
                }

                override fun onSuccess(response: Response<CommonRespBean<WithdrawalRecordBean>>?) {
                    val bean = response?.body
                    // This wrapper's code is compared as the string "200", unlike the integer
                    // comparisons elsewhere in this object, so changing CommonRespBean's code type
                    // would silently send every response down the null branch.
                    if (bean != null && bean.code == "200") {
                        callback(bean.data)
                    } else {
                        callback(null)
                    }
                }
            })
    }

    /**
     * 查询个人元宝、元宝收益
     *
     * @param callback 元宝数据回调，（usable_coin, income_coin）
     */
    fun getYuanBaoBalance(
        callback: (usableCoin: String?, incomeCoin: String?) -> Unit
    ) {
        // user_id is added only when AccountManager reports a non-empty id; with no id the request
        // goes out with no plain parameters, and what it still carries depends on ParamEncryptor.
        val params = HttpParams().apply {
            if(!TextUtils.isEmpty(AccountManager.getInstance().userId)) {
                put("user_id", AccountManager.getInstance().userId)
            }
        }

        val path = AskUrls.getUserCoinUrl()
        val headers = AskUrls.createHeaders(AskUrls.getAskBaseUrl(),
            HttpMethod.GET.toString(), path)

        // Parameters pass through ParamEncryptor.encrypt before sending, and the headers are
        // signed against the ask base URL whatever the login state.
        MmcHttp.get<YuanBaoBalanceBean>(path)
            .params(ParamEncryptor.encrypt(params, true))
            .headers(headers)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : ApiCallback<YuanBaoBalanceBean>() {
                override fun onError(response: Response<YuanBaoBalanceBean>?) {
                    super.onError(response)
                    callback(null, null)
                }

                override fun onCacheSuccess(response: Response<YuanBaoBalanceBean>?) {
                    super.onCacheSuccess(response)
                    if (response?.body == null) {
                        val url = response?.rawCall?.request()?.url.toString()
                        AppCacheManager.getInstance().removeCache(url)
                        onSuccess(null)
                    } else {
                        onSuccess(response)
                    }
                }

                override fun onSuccess(response: Response<YuanBaoBalanceBean>?) {
                    // Both values are handed back as the server's raw strings; parsing them is
                    // left to callers such as checkYuanBaoIsEnough, and (null, null) marks any
                    // failure.
                    if (response != null && response.body != null) {
                        val bean = response.body
                        if (bean.code == 200) {
                            val data = bean.data
                            callback(data.usable_coin, data.income_coin)
                        } else {
                            callback(null, null)
                        }
                    } else {
                        callback(null, null)
                    }
                }
            })
    }

    /**
     * 请求元宝支付的消费记录
     *
     * @param order_id 支付订单id
     */
    fun getConsumeRecord(
        order_id: String,
        callback: (bean: YuanBaoConsumeBean?) -> Unit
    ) {
        val path = AskUrls.getPayIngotsUrl()
        // This call is a POST signed against the platform base URL, not the ask or service base
        // used by the balance and reward calls.
        val headers = AskUrls.createHeaders(AskUrls.getPlatformBaseUrl(), HttpMethod.POST.toString(), path)
        // The body carries the community category id as channel_id, the given order id, the
        // current access token and the platform key; none of these values is checked for emptiness
        // here.
        val params = HttpParams().apply {
            put("channel_id", CommunityLibManager.instance.categoryId)
            put("order_id", order_id)
            put("access_token", AccountManager.getInstance().accessToken)
            put("key", CommunityLibManager.instance.platformKey)
        }

        MmcHttp.post<YuanBaoConsumeBean>(path)
            .params(params)
            .headers(headers)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : ApiCallback<YuanBaoConsumeBean>() {
                override fun onError(response: Response<YuanBaoConsumeBean>?) {
                    super.onError(response)
                    callback(null)
                }

                override fun onCacheSuccess(response: Response<YuanBaoConsumeBean>?) {
                    super.onCacheSuccess(response)
                    if (response?.body == null) {
                        val url = response?.rawCall?.request()?.url.toString()
                        AppCacheManager.getInstance().removeCache(url)
                        onSuccess(null)
                    } else {
                        onSuccess(response)
                    }
                }

                override fun onSuccess(response: Response<YuanBaoConsumeBean>?) {
                    // Any non-null body is returned as-is without a code check, so the caller must
                    // inspect YuanBaoConsumeBean itself to see whether the payment succeeded.
                    if (response != null && response.body != null) {
                        callback(response.body)
                    } else {
                        callback(null)
                    }
                }
            })
    }

    /**
     * 发起元宝支付：创建支付订单，下单成功后查询元宝消费记录
     *
     * @param activity         宿主 Activity
     * @param payPointId       支付点 id
     * @param callback         消费记录回调，null 表示失败
     */
    fun payWithYuanBao(
        activity: FragmentActivity, payType: Int,
        coinCount: Int, payPointId: String,
        payAmount: Float, callback: (YuanBaoConsumeBean?) -> Unit
    ) {
        // YuanBaoPayManager assembles the order parameters from payType, coinCount, payPointId and
        // payAmount; this object only forwards them.
        val payParams = YuanBaoPayManager.instance.createPayParams(activity, payType, coinCount, payPointId, payAmount)
        // The object's own toString() is passed as the second argument, so every call from this
        // singleton supplies the same value there.
        PayApi.createOrderWithInstallation(
            activity, this.toString(), payParams
        ) { order: PayOrderModel? ->
            if (order == null) {
                ToastUtils.showToast(activity, R.string.pay_net_error)
                callback(null)
                return@createOrderWithInstallation
            }

            // The created order's id feeds getConsumeRecord, and that method's result, null or a
            // bean, goes straight to the original callback, so the caller hears once per attempt.
            getConsumeRecord(order.orderId, callback)
        }
    }

    /**
     * 查询我的提问|我的回答|我的收藏
     *
     * @param listType 查询类别
     *  question=我的提问
     *  reply=我的回答
     *  collection=我的收藏
     * @param page 页码
     * @param pageSize 每页展示条数
     * @param callback 回调
     */
    fun getRecordList(listType: String, page: Int, pageSize: Int, callback: (result: RecordListBean?) -> Unit) {
        // Only the three listed values map to endpoints; any other listType yields an empty path,
        // which is still passed to createHeaders and MmcHttp.get unchanged.
        val path = when(listType) {
            "question" -> AskUrls.getAskListUrl()
            "reply" -> AskUrls.getUserCommentsUrl()
            "collection" -> AskUrls.getCollectListUrl()
            else -> ""
        }

        val headers = AskUrls.createHeaders(AskUrls.getAskBaseUrl(), HttpMethod.GET.toString(), path)

        val params = HttpParams().apply {
            put("page", page)
            put("page_size", pageSize)
        }

        MmcHttp.get<MyOfferARewardQuestionListBean>(path)
            .headers(headers)
            .params(params)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : ApiCallback<MyOfferARewardQuestionListBean>() {
                override fun onError(response: Response<MyOfferARewardQuestionListBean>?) {
                    super.onError(response)
                    callback(null)
                }

                override fun onCacheSuccess(response: Response<MyOfferARewardQuestionListBean>?) {
                    super.onCacheSuccess(response)
                    if (response?.body == null) {
                        val url = response?.rawCall?.request()?.url.toString()
                        AppCacheManager.getInstance().removeCache(url)
                        onSuccess(null)
                    } else {
                        onSuccess(response)
                    }
                }

                override fun onSuccess(response: Response<MyOfferARewardQuestionListBean>?) {
                    val bean = response?.body
                    // The result is the whole data object of MyOfferARewardQuestionListBean, which
                    // callers receive typed as RecordListBean.
                    if (bean != null && bean.code == 200) {
                        callback(bean.data)
                    } else {
                        callback(null)
                    }
                }
            })
    }

    /**
     * 檢測元寶是否足夠，不足則彈窗提示
     */
    fun checkYuanBaoIsEnough(
        activity: FragmentActivity,
        yuanBao: Double,
        callback: YuanBaoPayListener,
    ) {
        // The income figure is ignored; only the usable balance decides sufficiency.
        getYuanBaoBalance { usableCoin, _ ->
            if (usableCoin != null) {
                // A balance string that does not parse as a number is treated as 0.0, so for
                // example "abc" against a request of 1.0 goes to onNotEnough(0.0) rather than
                // onGetCountFailed.
                val usableValue = usableCoin.toDoubleOrNull() ?: 0.0
                // The parsed balance is written to IdentityState on every successful lookup,
                // whether or not it covers the request, so shared state tracks the latest server
                // value.
                IdentityState.INSTANCE.setYuanbaoBalance(usableValue)
                // Equality counts as enough: asking for 5.0 with a balance of "5" calls
                // onEnough(5.0), while a balance of "3.5" calls onNotEnough(3.5).
                if (yuanBao <= usableValue) {
                    callback.onEnough(usableValue)
                } else {
                    callback.onNotEnough(usableValue)
                    // The not-enough dialog is shown after onNotEnough has run and receives the
                    // same listener, so that listener may be invoked again from the dialog.
                    YuanBaoNotEnoughDialog(activity, callback).show()
                }
            } else {
                callback.onGetCountFailed()
            }
        }
    }

    /**
     * 元宝足够时对评论发起元宝打赏
     */
    fun requestCommentReward(
        activity: FragmentActivity,
        commentId: String,
        coin: Int,
        callBack: (Boolean) -> Unit,
    ) {
        // The balance is checked before any reward request is sent; if the check fails for any
        // reason, no network reward call happens and the caller gets false.
        checkYuanBaoThenPay(activity, coin) { enough ->
            if (enough) {
                rewardComment(commentId, coin, callBack)
            } else {
                callBack(false)
            }
        }
    }

    /**
     * 元宝足够时对专家发起元宝打赏
     */
    fun requestMasterReward(
        activity: FragmentActivity,
        masterUserId: String,
        coin: Int,
        callBack: (Boolean) -> Unit,
    ) {
        // Same gate as requestCommentReward, but a passing check leads to rewardUser with the
        // expert's user id instead of a comment id.
        this.checkYuanBaoThenPay(activity, coin) { enough ->
            if (enough) {
                rewardUser(masterUserId, coin, callBack)
            } else {
                callBack(false)
            }
        }
    }

    /**
     * 过滤支付渠道
     */
    @JvmStatic
    fun filterPayChannels(
        context: Context?,
        list: MutableList<PayChannelModel>,
        payAmount: Float,
    ) {
        // The context may be null; it is passed unchanged to both the install check and the
        // online-parameter lookup.
        val isWeChatInstalled = ActivityChecker.isWeChatInstalled(context)
        // Defaults apply when the online setting is empty or is not valid JSON: the limit is on,
        // with a threshold of 3000.
        var wechatLimitOpen = true
        var wechatLimitPrice = 3000
        val wechatSetting: String = OnlineParamsManager.getInstance()
            .getParamLegacy(context, "mmc_pay_weixin_setting", "")
        if (!TextUtils.isEmpty(wechatSetting)) {
            try {
                // JSONObject's constructor throws before either assignment runs, so malformed JSON
                // keeps both defaults. Once parsed, though, a missing isOpen reads as false and a
                // missing price reads as 0. For example {"isOpen":true} alone removes both wechat
                // channels for any payAmount above 0.
                val json = JSONObject(wechatSetting)
                wechatLimitOpen = json.optBoolean("isOpen")
                wechatLimitPrice = json.optInt("price")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Removing through the list iterator edits the caller's list in place and avoids the
        // ConcurrentModificationException that removing from the list inside a for-each loop would
        // raise.
        val iterator: MutableListIterator<PayChannelModel> = list.listIterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Both the wechat_app and the wechat_h5 channels are dropped when the install check
            // reports the app missing, whatever the amount.
            if ("wechat_app" == item.mark && !isWeChatInstalled) {
                iterator.remove()
            } else if ("wechat_h5" == item.mark && !isWeChatInstalled) {
                iterator.remove()
            } else if (wechatLimitOpen
                && payAmount > wechatLimitPrice
                && ("wechat_app" == item.mark || "wechat_h5" == item.mark)
            ) {
                iterator.remove()
            }
        }
    }

    /**
     * 检查元宝余额是否足够，并提示检查结果
     */
    private fun checkYuanBaoThenPay(
        activity: FragmentActivity,
        coinCount: Int,
        callback: (Boolean) -> Unit,
    ) {
        // Adapts the listener-based check into a single boolean callback. Every listener method
        // that can fire here shows its toast, if any, and then calls back exactly once. The coin
        // count is widened to Double for the comparison.
        this.checkYuanBaoIsEnough(activity, coinCount.toDouble(), object : YuanBaoPayListener {
            // Nothing in this object calls onPayCancel, onPayFailed or onBalanceLoaded directly;
            // the listener is handed only to checkYuanBaoIsEnough, which also gives it to
            // YuanBaoNotEnoughDialog, so those calls can only come from there.
            override fun onPayCancel() {
                ToastUtils.showMessage(activity, ResourceUtils.getString(R.string.community_pay_cancel))
                callback(false)
            }

            override fun onPayFailed() {
                ToastUtils.showMessage(activity, ResourceUtils.getString(R.string.community_pay_failed))
                callback(false)
            }

            // The toast text is formatted with the current balance, which fills the string
            // resource's placeholder.
            override fun onNotEnough(amount: Double) {
                ToastUtils.showMessage(
                    activity,
                    ResourceUtils.getString(R.string.community_yuanbao_not_enough_less, amount)
                )
                callback(false)
            }

            override fun onEnough(amount: Double) {
                callback(true)
            }

            override fun onGetCountFailed() {
                ToastUtils.showMessage(activity, ResourceUtils.getString(R.string.community_get_yuanbao_count_failed))
                callback(false)
            }

            override fun onBalanceLoaded(amount: Double) {
                // Like the check in checkYuanBaoIsEnough, an equal balance passes: coinCount 10
                // with amount 10.0 returns true, while amount 9.5 shows the shortage toast and
                // returns false.
                if (amount >= coinCount) {
                    callback(true)
                } else {
                    ToastUtils.showMessage(
                        activity,
                        ResourceUtils.getString(
                            R.string.community_yuanbao_not_enough_less,
                            amount
                        )
                    )
                    callback(false)
                }
            }
        })
    }

    /**
     * 普通用户发起对专家元宝打赏
     *
     * @param userId            专家的用户id
     * @param coin              打赏的元宝金额
     */
    private fun rewardUser(
        userId: String,
        coin: Int,
        callback: (result: Boolean) -> Unit,
    ) {
        // Only the target user and the coin amount are sent; the payer is not a parameter, and
        // both values are encrypted by ParamEncryptor before sending.
        val params = HttpParams().apply {
            put("reward_user_id", userId)
            put("coin", coin)
        }

        // Expert rewards POST to the service base URL and are signed against it, unlike the
        // balance lookup, which uses the ask base.
        val path = AskUrls.getConsultantRewardUrl()
        val baseUrl = AskUrls.getServiceBaseUrl()
        val headers = AskUrls.createHeaders(baseUrl, HttpMethod.POST.toString(), path)

        MmcHttp.post<YuanBaoRewardBean>(path)
            .params(ParamEncryptor.encrypt(params, true))
            .headers(headers)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : ApiCallback<YuanBaoRewardBean>() {
                override fun onError(response: Response<YuanBaoRewardBean>?) {
                    super.onError(response)
                    callback(false)
                }

                override fun onCacheSuccess(response: Response<YuanBaoRewardBean>?) {
                    super.onCacheSuccess(response)
                    if (response?.body == null) {
                        val url = response?.rawCall?.request()?.url.toString()
                        AppCacheManager.getInstance().removeCache(url)
                        onSuccess(null)
                    } else {
                        onSuccess(response)
                    }
                }

                override fun onSuccess(response: Response<YuanBaoRewardBean>?) {
                    val bean = response?.body
                    // The only signal back is a boolean: true only for a parsed body with code
                    // 200, so the caller cannot tell an insufficient-balance rejection from a
                    // network failure.
                    if (bean != null ) {
                        if (bean.code == 200)
                            callback(true)
                        else
                            callback(false)
                    } else {
                        callback(false)
                    }
                }
            })
    }

    /**
     * 用户对评论发起元宝打赏
     *
     * @param commentId         评论id
     * @param coin              打赏的元宝金额
     */
    private fun rewardComment(
        commentId: String,
        coin: Int,
        callback: (result: Boolean) -> Unit,
    ) {
        // Same shape as rewardUser, but the reward targets a comment id and goes to the
        // comment-reward endpoint.
        val params = HttpParams().apply {
            put("comment_id", commentId)
            put("coin", coin)
        }

        val path = AskUrls.getCommentRewardUrl()
        val baseUrl = AskUrls.getServiceBaseUrl()
        val headers = AskUrls.createHeaders(baseUrl, HttpMethod.POST.toString(), path)

        MmcHttp.post<YuanBaoRewardBean>(path)
            .params(ParamEncryptor.encrypt(params, true))
            .headers(headers)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : ApiCallback<YuanBaoRewardBean>() {
                override fun onError(response: Response<YuanBaoRewardBean>?) {
                    super.onError(response)
                    callback(false)
                }

                override fun onCacheSuccess(response: Response<YuanBaoRewardBean>?) {
                    super.onCacheSuccess(response)
                    if (response?.body == null) {
                        val url = response?.rawCall?.request()?.url.toString()
                        AppCacheManager.getInstance().removeCache(url)
                        onSuccess(null)
                    } else {
                        onSuccess(response)
                    }
                }

                override fun onSuccess(response: Response<YuanBaoRewardBean>?) {
                    val bean = response?.body
                    if (bean != null ) {
                        // Mirrors rewardUser: true only for a parsed body with code 200, false for
                        // errors, other codes or an empty cached body.
                        if (bean.code == 200)
                            callback(true)
                        else
                            callback(false)
                    } else {
                        callback(false)
                    }
                }
            })
    }

    /**
     * 提交资质内容
     * @param name 姓名
     * @param mobileWechat 手机号
     * @param job 所在单位
     * @param jobExpertise 领域
     * @param jobExperience 经验
     */
    fun applyTeacher(
        name: String, mobileWechat: String, job: String, 
        jobExpertise: String, jobExperience: String,
        callback: (ApplyData?) -> Unit
        , errorCallBack: (String?) -> Unit
    ) {
        // The five form fields are sent exactly as given, with no trimming or empty checks, and
        // encrypted before the POST to the service base.
        val params = HttpParams().apply {
            put("name", name)
            put("mobile_wechat", mobileWechat)
            put("job", job)
            put("job_expertise", jobExpertise)
            put("job_experience", jobExperience)
        }

        val path = AskUrls.getConsultantAddUrl()
        val baseUrl = AskUrls.getServiceBaseUrl()
        val headers = AskUrls.createHeaders(baseUrl, HttpMethod.POST.toString(), path)

        MmcHttp.post<TeacherApplyCertifiedBean>(path)
            .params(ParamEncryptor.encrypt(params, true))
            .headers(headers)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : ApiCallback<TeacherApplyCertifiedBean>() {

                override fun onError(response: Response<TeacherApplyCertifiedBean>?) {
                    super.onError(response)
                    // ResponseBody.string() consumes the raw body, so it can be read only once; if
                    // the raw response or its body is missing, json is null.
                    val json = response?.rawResponse?.body?.string()
                    // The server's msg field is passed to errorCallBack, which receives null when
                    // the body is absent or the parser returns nothing, and whatever optString
                    // gives when msg is missing.
                    val errorMsg = JsonParser2.parseOrEmpty(json)?.optString("msg")
                    errorCallBack.invoke(errorMsg)
                }

                override fun onCacheSuccess(response: Response<TeacherApplyCertifiedBean>?) {
                    super.onCacheSuccess(response)
                    if (response?.body == null) {
                        val url = response?.rawCall?.request()?.url.toString()
                        AppCacheManager.getInstance().removeCache(url)
                        onSuccess(null)
                    } else {
                        onSuccess(response)
                    }
                }

                override fun onSuccess(response: Response<TeacherApplyCertifiedBean>?) {
                    val bean = response?.body
                    if (bean != null ) {
                        // Non-200 codes and empty bodies go to callback(null), not errorCallBack,
                        // so the caller must handle both channels to cover every failure.
                        if (bean.code == 200)
                            callback(bean.data)
                        else
                            callback(null)
                    } else {
                        callback(null)
                    }
                }
            })
    }

    /**
     * 查询是否已经提交过专家资质
     */
    fun getTeacherCertified(callback: (TeacherCertifiedBean?, String?) -> Unit) {
        val path = AskUrls.getConsultantFindUrl()
        val baseUrl = AskUrls.getServiceBaseUrl()
        val headers = AskUrls.createHeaders(baseUrl, HttpMethod.GET.toString(), path)

        // This request sends no parameters, and it is the only one here without a cache fallback
        // override.
        MmcHttp.get<TeacherCertifiedBean>(path)
            .headers(headers)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : ApiCallback<TeacherCertifiedBean>() {

                override fun onError(response: Response<TeacherCertifiedBean>?) {
                    super.onError(response)
                    if (response != null && response.code() != null) {
                        // An HTTP 400 is reported as a login prompt message ("请先登录") in the second
                        // argument; every other error gives (null, null).
                        if (response.code() == 400) {
                            callback(null, "请先登录")
                            return
                        }
                    }
                    callback(null, null)
                }

                override fun onSuccess(response: Response<TeacherCertifiedBean>?) {
                    if (response != null && response.body != null) {
                        if (response.body.code == 200) {
                            val bean = response.body
                            bean?.let {
                                // The two certification flags are stored in IdentityState before
                                // the callback runs, so code reacting to the callback already sees
                                // the updated shared state.
                                IdentityState.INSTANCE.setCommitCertified(it.isCommitCertified())
                                IdentityState.INSTANCE.setGotCertified(it.isGotCertified())
                                try {
                                    // Only a bean that reports a committed application is
                                    // serialized with Gson into IdentityState; any serialization
                                    // exception is swallowed, so the callback below still runs
                                    // with the bean.
                                    if (it.isCommitCertified()) {
                                        val str = Gson().toJson(it)
                                        IdentityState.INSTANCE.setCommitCheckInfo(str)
                                    }
                                } catch (e: Exception) {
                                    
                                }
                                
                                callback(bean, null)
                            } ?: run {
                                callback(null, null)
                            }
                        } else {
                            callback(null, null)
                        }
                    } else {
                        callback(null, null)
                    }
                }
            })
    }

    /**
     * 查询订单列表
     *
     * @param page             页码
     * @param perPage          每页展示条数
     */
    fun getOrderList(
        activity: FragmentActivity?,
        page: Int,
        perPage: Int,
        callback: (orderList: MutableList<OrderInfo>?) -> Unit
    ) {
        val path = AskUrls.getOrdersNewUrl()
        val headers = AskUrls.createHeaders(
            AskUrls.getPlatformBaseUrl(), HttpMethod.GET.toString(), path
        )

        // device_sn is taken from the possibly null activity; module_id is a fixed string sent
        // as-is, and app_id comes from CommunityLibManager.
        val params = HttpParams().apply {
            put("user_id", AccountManager.getInstance().userId)
            put("device_sn", DeviceSnUtil.getDeviceSn(activity))
            put("page", page)
            put("per_page", perPage)
            put("app_id", CommunityLibManager.instance.appId)
            put("module_id", "[63]")
        }

        // The order list uses the platform base and per_page naming, matching getConsumeRecord's
        // service rather than the ask service.
        MmcHttp.get<YuanBaoOrderBean>(path)
            .params(params)
            .headers(headers)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : ApiCallback<YuanBaoOrderBean>() {
                override fun onError(response: Response<YuanBaoOrderBean>?) {
                    super.onError(response)
                    callback(null)
                }

                override fun onCacheSuccess(response: Response<YuanBaoOrderBean>?) {
                    super.onCacheSuccess(response)
                    if (response?.body == null) {
                        val url = response?.rawCall?.request()?.url.toString()
                        AppCacheManager.getInstance().removeCache(url)
                        onSuccess(null)
                    } else {
                        onSuccess(response)
                    }
                }

                override fun onSuccess(response: Response<YuanBaoOrderBean>?) {
                    val bean = response?.body
                    if (bean != null && bean.code == 200) {
                        // toMutableList copies the parsed list into a new MutableList, so the
                        // caller can edit its copy without touching the bean; an empty page
                        // arrives as an empty list, not null.
                        callback(bean.data.list.toMutableList())
                    } else {
                        callback(null)
                    }
                }
            })
    }
}

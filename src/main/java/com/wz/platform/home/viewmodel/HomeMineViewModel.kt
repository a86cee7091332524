/*
 * Holds the LiveData behind a "mine" page: VIP flag, today's sign-in flag, logged-in user and the
 * hot-tools ad list. loginThen drives the load: it starts the ad request, then, if logged in,
 * chains user info, then VIP info, then the caller's callback, while sign-in status refreshes
 * separately. Logged out, it clears user and VIP and finishes at once. onPageResume re-reads the
 * user and sign-in state when the page returns.
 */
package com.wz.platform.home.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.core.AccountManager
import app.core.AdRequester
import app.core.ApiUrls
import app.core.LoginManager
import app.core.VipManager
import com.velviria.talvavan.login.http.TalvavanUserInFo
import com.lzy.okgo.cache.CacheMode
import com.wz.platform.home.bean.WeldaNoSignInBean
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.AdDataModel

class HomeMineViewModel: BaseViewModel() {
    private val vipStatus = MutableLiveData(false)
    private val signInStatus = MutableLiveData(false)
    private val userInfo = MutableLiveData<TalvavanUserInFo?>()
    private val hotToolsAdList = MutableLiveData<List<AdContentModel>>()

    fun getHotToolsAdList(): MutableLiveData<List<AdContentModel>> {
        return hotToolsAdList
    }

    fun getUserInfo(): MutableLiveData<TalvavanUserInFo?> {
        return userInfo
    }

    fun getSignInStatus(): MutableLiveData<Boolean> {
        return signInStatus
    }

    fun getVipStatus(): MutableLiveData<Boolean> {
        return vipStatus
    }

    private fun loadAds(finishCallback: () -> Unit) {
        // CacheMode.IF_NONE_CACHE_REQUEST serves a cached response when one exists and requests
        // the network otherwise; the result goes to handleAdData with the caller's callback.
        AdRequester.loadAds(BCPageConfig.debugEnabled, "809", AccountManager.getInstance().getUserId(), false, CacheMode.IF_NONE_CACHE_REQUEST, null) { model ->
            handleAdData(finishCallback, model)
        }
    }

    private fun handleAdData(finishCallback: () -> Unit, model: AdDataModel?) {
        model?.data?.let { blocks ->
            for (block in blocks) {
                // A null model or null data leaves the list unchanged; if several enabled blocks
                // carry this flag, the last one wins and the callback runs once per match.
                if (block.isEnableType && block.flag == "wz_gm_mine_hot_tools") {
                    hotToolsAdList.value = block.adList
                    finishCallback.invoke()
                }
            }
        }
    }

    private fun emptyCallback() {

    }

    fun loginThen(activity: FragmentActivity, finishCallback: () -> Unit) {
        // Ad completion is ignored here, so finishCallback depends only on the user and VIP chain.
        loadAds { emptyCallback() }
        if (AccountManager.getInstance().isLogin()) {
            // 用户已登录，获取用户信息和VIP状态
            LoginManager().fetchUserInfo(activity, object : LoginManager.LoginUserCallback {
                // On success, finishCallback waits until VIP status is set; on failure it runs
                // with user info and VIP status untouched.
                override fun onUserInfoLoaded(user: TalvavanUserInFo?) = onLoginSuccess(finishCallback)
                override fun onFailure() = finishCallback.invoke()
            })
            // Started without waiting for fetchUserInfo, so the two updates can arrive in either
            // order.
            refreshSignInStatus()
        } else {
            // 用户未登录
            userInfo.value = null
            vipStatus.value = false
            // When logged out, finishing happens right away; VIP status is cleared.
            finishCallback.invoke()
        }
    }

    private fun onLoginSuccess(finishCallback: () -> Unit) {
        // 设置用户信息
        userInfo.value = AccountManager.getInstance().getUserInfo()
        // 判断是否是VIP
        val instance = VipManager.getInstance()
        instance.loadVipInfo {
            onVipStatusUpdated(finishCallback)
        }
    }

    private fun onVipStatusUpdated(finishCallback: () -> Unit) {
        //是否开通会员
        vipStatus.value = VipManager.getInstance().isPlatformVip
        finishCallback.invoke()
    }

    fun refreshSignInStatus(){
        doUILaunch {
            // Login is checked again inside the coroutine; when logged out, no request is sent.
            if (!AccountManager.getInstance().isLogin()) {
                signInStatus.value = false
                return@doUILaunch
            }
            val url = ApiUrls.userSignInDataUrl()
            val response = getHttpModel<WeldaNoSignInBean>(url)
            val signInBean: WeldaNoSignInBean? = response.getData()
            signInStatus.value = if (signInBean==null) false else signInBean!!.isTodaySigned
        }
    }

    /**
     * 页面回到前台：同步登录用户与签到状态（登录、签到可能在别的页面完成）
     */
    fun onPageResume() {
        // VIP status is not touched here; only loginThen updates it.
        userInfo.value = if (AccountManager.getInstance().isLogin()) AccountManager.getInstance().getUserInfo() else null
        refreshSignInStatus()
    }


}

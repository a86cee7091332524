/*
 * Backs the VIP page with LiveData for price, currency, VIP status, expiry time, page layout and
 * three coupon counts. initData loads the layout JSON and then the VIP state. fetchVipPrice runs
 * separately: it suspends on a product-details query and writes the rounded price and the currency
 * code. updateVipState writes isVip first and then asks for coupon counts, which are requested
 * only when the user is logged in and isVip is true. purchase pays for a product, waits two
 * seconds, grants VIP and calls refresh to repeat all of these steps.
 */
package com.wz.platform.home.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.core.AccountManager
import app.core.AppContext
import app.core.OnlineParamsManager
import app.core.CouponService
import app.core.ResourceUtils
import com.google.gson.Gson
import app.core.LoadingView
import app.core.ProductDetailsQuery
import app.core.ToastUtils
import app.core.VipManager
import app.core.VipPayHelper
import com.android.billingclient.api.ProductDetails
import com.wz.platform.home.R
import com.wz.platform.home.bean.ZiweiVipPageConfigBean
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import oms.mmc.fast.vm.BaseViewModel

/**
 * VIP页的ViewModel：负责价格查询、VIP状态、页面配置与营销券数量。
 */
@StabilityInferred(parameters = 0)
class VipViewModel : BaseViewModel() {
    /**
     * Holds the price rounded to a whole number, so any fraction of the amount is dropped.
     */
    private val price = MutableLiveData<Int>()
    private val secondaryPrice = MutableLiveData<Int>()
    private val currencyCode = MutableLiveData<String>()
    private val isVip = MutableLiveData(false)
    private val expireTime = MutableLiveData(0L)
    /**
     * Picks the product id in purchase; only the id chosen when this is true has its price fetched
     * by fetchVipPrice.
     */
    private val isMonthly = MutableLiveData(true)
    private val pageConfig = MutableLiveData<ZiweiVipPageConfigBean>()

    // 营销券统计
    private val promoValueA = MutableLiveData<Int>()
    private val promoValueB = MutableLiveData<Int>()
    private val promoValueC = MutableLiveData<Int>()

    /**
     * These getters return the MutableLiveData objects themselves, so callers can also write to
     * them.
     */
    fun getPrice() = price
    fun getCurrencyCode() = currencyCode
    fun getIsVip() = isVip
    fun getExpireTime() = expireTime
    fun getPageConfig() = pageConfig
    fun getPromoValueA() = promoValueA
    fun getPromoValueB() = promoValueB
    fun getPromoValueC() = promoValueC

    /**
     * 查询商品价格与币种，完成后回调。
     */
    fun fetchVipPrice(finishCallback: () -> Unit) {
        doUILaunch {
            // If context is not a FragmentActivity, the coroutine ends without calling
            // finishCallback.
            val activity = context as? FragmentActivity ?: return@doUILaunch
            // Without a one-time offer the price and currency already shown are kept.
            val monthlyPrice = queryPrice(activity, "103670014") ?: return@doUILaunch finishCallback()
            // roundToInt rounds to the nearest whole number, for example 9.99 becomes 10 and 9.49
            // becomes 9.
            price.value = monthlyPrice.second.roundToInt()
            currencyCode.value = monthlyPrice.first
            finishCallback()
        }
    }

    fun initData() {
        loadPageConfig()
        updateVipState()
    }

    /**
     * 从在线参数读取页面配置，缺省时使用内置默认值。
     */
    private fun loadPageConfig() {
        // The two built-in JSON defaults differ only in topBanner. They are passed to getParam as
        // the fallback value.
        val default = if (AppContext.getInstance().isAlternateStyle()) {
            "{\"topBanner\":\"https://cdn.example/image/e7a4edb70f77e34f33401b9bd502219b-749x955.png\",\"confirmBtn\":\"https://cdn.example/image/43ca185d14286541c356d78cad331394-750x114.png\",\"renewBtn\":\"https://cdn.example/image/73ea98e885bfa856f08763b463fbf5fb-694x104.png\",\"introduce\":[\"https://cdn.example/image/cf1c7ba91713e3da838beb7008f5abbc-750x816.png\",\"https://cdn.example/image/9a1b40f7919371d9e573bf4892d4c4b0-750x450.png\",\"https://cdn.example/image/983c844648d4e76dccb4205f29b13bde-750x348.png\"]}"
        } else {
            "{\"topBanner\":\"https://cdn.example/image/51c01ab5308ad6892e3fa1e485f21131-750x955.png\",\"confirmBtn\":\"https://cdn.example/image/43ca185d14286541c356d78cad331394-750x114.png\",\"renewBtn\":\"https://cdn.example/image/73ea98e885bfa856f08763b463fbf5fb-694x104.png\",\"introduce\":[\"https://cdn.example/image/cf1c7ba91713e3da838beb7008f5abbc-750x816.png\",\"https://cdn.example/image/9a1b40f7919371d9e573bf4892d4c4b0-750x450.png\",\"https://cdn.example/image/983c844648d4e76dccb4205f29b13bde-750x348.png\"]}"
        }
        val config = OnlineParamsManager.getInstance().getParam("ziwei_vip_page_config_v2", default)
        // If Gson yields null, an empty ZiweiVipPageConfigBean is used, so this line never sets
        // pageConfig to null.
        pageConfig.value = Gson().fromJson(config, ZiweiVipPageConfigBean::class.java)
            ?: ZiweiVipPageConfigBean()
    }

    /**
     * 同步VIP状态与到期时间，并刷新营销券数量。
     */
    fun updateVipState() {
        val vipManager = VipManager.getInstance()
        isVip.value = vipManager.isPlatformVip()
        // getEndTime is multiplied by 1000, for example 1_700_000_000 becomes 1_700_000_000_000.
        expireTime.value = vipManager.getEndTime() * 1000

        // This must run after isVip is written, because registerEventListeners reads isVip to
        // decide whether to query coupons.
        registerEventListeners()
    }

    /**
     * 强制刷新页面：重新拉取配置 + 同步VIP状态 + 重新查价 + 重新查营销券用量。
     */
    fun refresh(finishCallback: () -> Unit) {
        doUILaunch {
            loadPageConfig()
            updateVipState()
            // fetchVipPrice starts its own coroutine, so finishCallback runs only after the price
            // query returns, while the next line runs right away.
            fetchVipPrice {
                finishCallback()
            }
            registerEventListeners()
        }
    }

    /**
     * 点击购买/续费：校验登录态后发起购买，回调后显示loading，
     * 延迟2秒同步VIP状态，再关闭loading并刷新页面。
     */
    fun purchase(activity: FragmentActivity) {
        // If the user is not logged in, a toast is shown and the user is sent to login, and no
        // payment starts.
        if (!AccountManager.getInstance().isLogin()) {
            ToastUtils.showToast(ResourceUtils.getString(R.string.home_common_login_first_tip))
            AccountManager.getInstance().getLoginProvider().goLogin(activity)
            return
        }
        val productId = if (isMonthly.value == true) "103670014" else "103670058"
        val params = VipPayHelper.INSTANCE.createPayParams(activity, productId)
        // The first lambda shows loading when the activity implements LoadingView, and the final
        // lambda does nothing.
        VipPayHelper.INSTANCE.pay(activity, params, {
            if (activity is LoadingView) {
                activity.showLoading()
            }
            // After 2000 ms on the main looper, grantPlatformVip runs. Its callback hides the
            // loading view and calls refresh, which reloads the config, VIP state, price and
            // coupon counts.
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                VipManager.getInstance().grantPlatformVip {
                    if (activity is LoadingView) {
                        activity.dismissLoading()
                    }
                    refresh { }
                }
            }, 2000)
        }, {})
    }

    /**
     * 已登录且是VIP时，查询营销券数量并写入对应的LiveData。
     */
    fun registerEventListeners() {
        // Nothing is queried unless the user is logged in and isVip is exactly true, so a null
        // isVip counts as false.
        if (!AccountManager.getInstance().isLogin() || isVip.value != true) return
        // Each count is written from its callback. One id gives promoValueA through the effected
        // count and promoValueB through the used count, and the other id gives promoValueC.
        CouponService.INSTANCE.queryEffectedCount("0728001") { count ->
            promoValueA.value = count
        }
        CouponService.INSTANCE.queryUsedCount("0728001") { count ->
            promoValueB.value = count
        }
        CouponService.INSTANCE.queryEffectedCount("0728013") { count ->
            promoValueC.value = count
        }
    }

    /**
     * This suspends until the product query calls back; without a one-time offer it resumes with
     * null.
     */
    private suspend fun queryPrice(activity: FragmentActivity, productId: String): Pair<String, Float>? =
        suspendCancellableCoroutine { continuation ->
            ProductDetailsQuery.queryDetails(activity, productId, false) { productDetail: ProductDetails ->
                productDetail.oneTimePurchaseOfferDetails?.let { detail ->
                    val realPrice = detail.priceAmountMicros / 1_000_000f
                    // priceAmountMicros is divided by one million, so 9_990_000 micros gives
                    // 9.99f, which is paired with the currency code. If the product has no
                    // one-time offer, the continuation resumes with null.
                    continuation.resume(detail.priceCurrencyCode to realPrice)
                } ?: continuation.resume(null)
            }
        }
}

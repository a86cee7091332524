/*
 * A RelativeLayout base for ad views that reads the google and facebook code ids and an auto-load
 * flag from XML, then decides in which order the platforms' ads are tried. getRequestList parses a
 * JSON config, picks the platform list for the concrete subclass, maps each platform name to a
 * type constant, and draws the constants one by one weighted by percent. Subclasses hold the
 * BaseAdInfo objects in mRequestAdList, track their position with currentRequestIndex, start each
 * one through requestRealAd and report through mAdViewListener. setUpSettings must run before the
 * request list is filled.
 */
package oms.mmc.gmad.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.RelativeLayout

import androidx.core.content.a_2

import com.google.gson.Gson

import java.util.ArrayList
import java.util.Random

import oms.mmc.e.d_2
import oms.mmc.gmad.R
import oms.mmc.gmad.adview.banner.BannerAdView
import oms.mmc.gmad.adview.card.NativeAdView
import oms.mmc.gmad.adview.fullscreen.FullScreenAdView
import oms.mmc.gmad.bean.AdConfig
import oms.mmc.gmad.utils.GMLog

open class BaseAdView : RelativeLayout {
    protected val TAG = "GM_AD_SDK"
    protected var isStartedLoadAd = false
    protected var mRequestAdList: List<BaseAdInfo>? = null //广告请求列表(加载广告时使用)
    protected var currentRequestIndex = 0 //视图获取广告类型索引
    protected var isSplashAdView = false //是否是开屏视图
    private var mDebugFullScreenType = -1
    private var mDebugFeedType = -1
    /**
     * Has only defaultSetting and feed keys, so when this is the data a full-screen or banner view
     * falls back to defaultSetting.
     */
    private var defaultConfigJson =
        "{\"defaultSetting\":[{\"type\":\"google\",\"percent\":90},{\"type\":\"facebook\",\"percent\":10}],\"feed\":[{\"type\":\"google\",\"percent\":90},{\"type\":\"facebook\",\"percent\":10}]}"

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With null attrs, as from the one-argument constructor, the getters return their
        // defaults: null ids and isAutoLoad false.
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.BaseAdView);
        mGoogleCodeId = a.getString(R.styleable.BaseAdView_ad_google_code_id)
        mFacebookCodeId = a.getString(R.styleable.BaseAdView_ad_facebook_code_id)
        isAutoLoad = a.getBoolean(R.styleable.BaseAdView_isAutoLoad, false)
        // The typed array is recycled only after all three reads, since it must not be read after
        // recycle.
        a.recycle()
    }

    /**
     * Writes adTypeInt into each bean in place, and the draw in getIndexTypeAndRemove reads that
     * field later.
     */
    private fun fillAdTypeIntOfPlatform(list: MutableList<AdConfig.PlatformBean>) {
        for (bean in list) {
            val platformType = bean.type
            var currentAdTypeInt = 0
            if (platformType == "google") {
                // FullScreenAdView is checked before BannerAdView, and any other subclass,
                // NativeAdView included, gets the native constant.
                currentAdTypeInt = if (this is FullScreenAdView) {
                    BaseAdInfo.FULL_SCREEN_AD_TYPE_GOOGLE
                } else if (this is BannerAdView) {
                    BaseAdInfo.BANNER_AD_TYPE_GOOGLE
                } else {
                    BaseAdInfo.NATIVE_AD_TYPE_GOOGLE
                }
            } else if (platformType == "facebook") {
                currentAdTypeInt = if (this is FullScreenAdView) {
                    BaseAdInfo.FULL_SCREEN_AD_TYPE_FACEBOOK
                } else if (this is BannerAdView) {
                    BaseAdInfo.BANNER_AD_TYPE_FACEBOOK
                } else {
                    BaseAdInfo.NATIVE_AD_TYPE_FACEBOOK
                }
            } else {
                // A type other than google or facebook is skipped, so its adTypeInt keeps whatever
                // value it already had.
                continue
            }
            bean.adTypeInt = currentAdTypeInt
        }
    }

    /**
     * Picks one bean at random with odds in proportion to its percent, removes it from list and
     * returns its adTypeInt, so each call shrinks list by exactly one.
     */
    private fun getIndexTypeAndRemove(list: MutableList<AdConfig.PlatformBean>): Int {
        //根据percent,获得应该显示的
        var realPercentList: MutableList<Int> = ArrayList(list.size)
        for (item in list) {
            realPercentList.add(item.percent)
        }
        val sumNumber: Int = realPercentList.sum()
        var r: Random = Random()
        // nextInt needs a positive bound, so when the percents add up to zero or less the first
        // bean is dropped and -1 is returned.
        if (sumNumber <= 0) {
            list.removeAt(0)
            return -1
        }
        // rNumber lies in 0 until sumNumber; with percents 90 and 10 and rNumber 95, index 0 fails
        // (95 > 90) and leaves 5, then index 1 passes (5 <= 10) and returns the second bean's
        // type.
        var rNumber: Int = r.nextInt(sumNumber)
        realPercentList.forEachIndexed { index, percent ->
            if (rNumber <= percent) {
                var adType: Int = list[index].adTypeInt
                list.removeAt(index)
                return adType
            }
            rNumber -= percent
        }
        list.removeAt(0)
        return -1
    }

    fun setOnAdViewListener(listener: AdViewListener) {
        mAdViewListener = listener
    }

    fun addAdList(adList: ArrayList<BaseAdInfo>, isHead: Boolean) {
        if (mRequestAdList == null) {
            mRequestAdList = ArrayList()
            if (isHead) {
                (mRequestAdList as ArrayList<BaseAdInfo>).addAll(0, adList)
            } else {
                (mRequestAdList as ArrayList<BaseAdInfo>).addAll(adList)
            }
        }
    }

    /**
     * 检查read phone permission,没有权限则申请
     */
    protected fun checkPermission() {
        // The request runs if either of the two permissions is not granted, and both are asked for
        // together.
        if (a_2.a(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED || a_2.a(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // context must be an Activity here, or the cast throws.
            androidx.core.app.a_2.p(
                context as Activity, arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1414
            )
        }
    }

    open fun destroy() {}
    /**
     * Logs the ad info and calls its requestAd, so the result comes back through that info's
     * AdCallbackListener.
     */
    protected fun requestRealAd(baseAdInfo: BaseAdInfo) {
        GMLog.i(TAG, "BaseAdView , start request ad ,adInfo = $baseAdInfo")
        baseAdInfo.requestAd()
    }

    /**
     * 开发者调试接口
     */
    fun setDebugModelAdType(fullScreenType: Int, feedType: Int) {
        mDebugFullScreenType = fullScreenType
        mDebugFeedType = feedType
    }

    /**
     * Every callback only logs by default, so a listener overrides just the events it needs.
     */
    abstract class AdViewListener {
        //开始请求广告
        open fun onStartRequest() {
            GMLog.d("gm_ad_sdk", "onStartRequest")
        }

        //加载广告成功
        open fun onLoadSuccess() {
            GMLog.d("gm_ad_sdk", "onLoadSuccess")
        }

        //加载全部广告失败
        open fun onAdFailed(showAdCount: Int) {
            GMLog.d("gm_ad_sdk", "onAdFailed failedCount:$showAdCount")
        }

        //加载广告内容
        open fun onLoadAdView() {
            GMLog.w("gm_ad_sdk", "onLoadAdView")
        }

        //广告曝光时接口回调
        open fun onAdShow(baseAdInfo: BaseAdInfo) {
            GMLog.w("gm_ad_sdk", "onAdShow")
        }

        //广告被点击接口回调
        open fun onAdClicked(baseAdInfo: BaseAdInfo) {
            GMLog.w("gm_ad_sdk", "onAdClicked")
        }

        //广告关闭接口回调
        open fun onCloseAd() {
            GMLog.w("gm_ad_sdk", "onCloseAd")
        }

        //开屏广告播放完成回调
        open fun onSplashAdFinished() {
            GMLog.w("gm_ad_sdk", "onSplashAdFinished")
        }

        //全屏广告仍在加载回调
        open fun onFullScreenAdViewStillLoading() {
            GMLog.d("gm_ad_sdk", "onFullScreenAdViewStillLoading")
        }
    }

    protected var mAdViewListener: AdViewListener? = null
    /**
     * One Rect, reused by each getIsVisibleToUser call.
     */
    private val tmpRect = Rect()

    /**
     * Returns the platform ad-type constants in the order they should be tried.
     */
    protected fun getRequestList(): List<Int> {
        var data: String =
            d_2.j().l("V120_defaultConfigJson", defaultConfigJson)
        GMLog.i(TAG, "data：$data")
        var adConfig: AdConfig = Gson().fromJson(data, AdConfig::class.java)
        // Each subclass reads its own config section; any other BaseAdView uses defaultSetting.
        var pList: MutableList<AdConfig.PlatformBean>? = when (this) {
            is FullScreenAdView -> {
                adConfig.fullScreen
            }
            is NativeAdView -> {
                adConfig.feed
            }
            is BannerAdView -> {
                adConfig.banner
            }
            else -> {
                adConfig.defaultSetting
            }
        }
        // A missing section, such as fullScreen in defaultConfigJson, falls back to
        // defaultSetting.
        if (pList == null) {
            pList = adConfig.defaultSetting
        }
        var indexType = ArrayList<Int>(1)
        if (pList != null) {
            fillAdTypeIntOfPlatform(pList)
            // Each draw removes one bean, so the result has one entry per bean; with the default
            // google 90 and facebook 10 a full-screen view gets [0, 1] or [1, 0].
            while (pList.isNotEmpty()) {
                indexType.add(getIndexTypeAndRemove(pList))
            }
        }
        return indexType
    }

    //是否已经开始加载广告
    fun isAlreadyStartedLoadAd(): Boolean {
        return isStartedLoadAd
    }

    protected var mGoogleCodeId: String? = null
    protected var mFacebookCodeId: String? = null

    //自动加载,无需外部调用加载接口
    protected var isAutoLoad = false

    fun getIsVisibleToUser(): Boolean {
        // True when any part of this view lies within its visible area on screen.
        return getLocalVisibleRect(tmpRect)
    }

    fun setUpSettings(googleCodeId: String?, facebookCodeId: String?) {
        // Throws once mRequestAdList has entries, because the ids must be set before the ads are
        // built.
        if (mRequestAdList != null && mRequestAdList!!.isNotEmpty()) {
            throw IllegalStateException("要在start()之前调用该方法")
        }
        // A null or empty id leaves the value read from XML unchanged.
        if (googleCodeId != null && googleCodeId.length != 0) {
            mGoogleCodeId = googleCodeId
        }
        if (facebookCodeId != null && facebookCodeId.length != 0) {
            mFacebookCodeId = facebookCodeId
        }
    }
}

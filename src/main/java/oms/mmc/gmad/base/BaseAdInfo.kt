/*
 * An abstract ad unit that a subclass loads and tears down through requestAd and onDestroy, and
 * that reports results to the AdCallbackListener held in mCallback. currentType tells which
 * platform and format the unit is, using the type constants below.
 */
package oms.mmc.gmad.base

import android.view.View

open abstract class BaseAdInfo {

    companion object {
        const val EVENT_TYPE_SPLASH = 0
        const val EVENT_TYPE_FEED = 1
        const val EVENT_TYPE_BANNER = 2

        /**
         * In the ad-type codes the tens digit gives the format (0 full screen, 1 native, 2 banner)
         * and the ones digit gives the platform (0 google, 1 facebook), so 21 is a facebook
         * banner.
         */
        const val FULL_SCREEN_AD_TYPE_GOOGLE = 0
        const val FULL_SCREEN_AD_TYPE_FACEBOOK = 1
        const val NATIVE_AD_TYPE_GOOGLE = 10
        const val NATIVE_AD_TYPE_FACEBOOK = 11
        const val BANNER_AD_TYPE_GOOGLE = 20
        const val BANNER_AD_TYPE_FACEBOOK = 21
    }

    abstract val currentType: Int
    private var mCallback: AdCallbackListener? = null
    /**
     * setAdCallbackListener and setMCallback write the same field, so the later call wins; passing
     * null clears it.
     */
    fun setAdCallbackListener(callback: AdCallbackListener?) {
        mCallback = callback
    }

    fun getMCallback(): AdCallbackListener? {
        return mCallback
    }

    fun setMCallback(mCallback: AdCallbackListener?) {
        this.mCallback = mCallback
    }

    abstract fun requestAd()
    abstract fun onDestroy()

    //广告回调接口
    interface AdCallbackListener {
        //广告加载成功
        fun onLoadSuccess(adInfo: BaseAdInfo)

        //广告加载失败
        fun onAdLoadFailed(adInfo: BaseAdInfo, mainCode: Int, subCode: Int, msg: String)

        //返回原生广告view
        fun onLoadAdView(adInfo: BaseAdInfo, adView: View)

        //广告曝光成功回调
        fun onAdShow(adInfo: BaseAdInfo)

        //点击广告回调
        fun onAdClick(adInfo: BaseAdInfo)

        //广告播放完成回调，isFinish:是否广告播放完成
        fun onAdFinish(adInfo: BaseAdInfo?, isFinish: Boolean)

        //点击关闭广告回调
        fun onClickClose(adInfo: BaseAdInfo?)
    }
}

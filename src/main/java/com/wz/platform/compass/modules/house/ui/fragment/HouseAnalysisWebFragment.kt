/*
 * Hosts the house-analysis H5 page in a web fragment and connects it to a house JS bridge. The
 * owning view model calls startCompassAnimation, which marks the animation as started and forwards
 * it to the bridge. The bridge's animation-end callback is bound once the page is created, and it
 * refreshes and closes a HouseAnalysisActivity host.
 */
package com.wz.platform.compass.modules.house.ui.fragment

import android.os.Bundle
import core.JsCallJavaBridge
import com.talvavan.pay.model.RecordModel
import com.wz.platform.compass.modules.house.jscall.HouseJsCallJavaImpl
import com.wz.platform.compass.modules.house.ui.HouseAnalysisActivity
import oms.mmc.app.fragment.WebBrowserSupportFragment
import oms.mmc.web.WebIntentParams

/**
 * 住宅分析H5Fragment
 */
class HouseAnalysisWebFragment : WebBrowserSupportFragment() {

    companion object {
        /**
         * Puts the params and the record into the arguments bundle under fixed keys, leaving out
         * whichever is null.
         */
        fun newInstance(params: WebIntentParams?, recordModel: RecordModel?): HouseAnalysisWebFragment {
            val frag = HouseAnalysisWebFragment()
            val bundle = Bundle()
            if (params != null) {
                bundle.putParcelable("com_velviria_web_intent_params", params)
            }

            if (recordModel != null) {
                bundle.putSerializable("recordModel", recordModel)
            }

            frag.arguments = bundle
            return frag
        }
    }

    private var animationStarted: Boolean = false
    private var jsCallImpl: HouseJsCallJavaImpl? = null

    /**
     * Keeps the bridge in jsCallImpl so later calls can reach it.
     */
    override fun createJsBridge(webView: Class<*>?): JsCallJavaBridge {
        jsCallImpl = HouseJsCallJavaImpl(
            _mActivity,
            webView,
            mWebView,
            mWebIntentParams
        )
        return jsCallImpl!!
    }

    override fun onPageCreated() {
        super.onPageCreated()

        bindAnimationEndCallback()
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()

        // Sends the start again when the fragment becomes visible after the animation was already
        // started.
        if (animationStarted) {
            startCompassAnimation()
        }
    }

    private fun bindAnimationEndCallback() {
        // The callback is bound only if jsCallImpl already exists; otherwise nothing is
        // registered.
        jsCallImpl?.compassAnimationEndCallback = {
            if (activity != null && activity is HouseAnalysisActivity) {
                val act = activity as? HouseAnalysisActivity
                act?.refreshData()
                activity?.finish()
            }
        }
    }

    fun startCompassAnimation() {
        animationStarted = true

        jsCallImpl?.handleCompassAnimationStart()
    }

}

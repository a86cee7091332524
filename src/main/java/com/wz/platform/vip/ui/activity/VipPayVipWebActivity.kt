/*
 * Hosts a payment web page inside a fragment and is reached through the "/vip/pay" route. The
 * static starter puts the web params into the intent. initEvent builds a VipPayVipWebFragment from
 * those params and keeps it in webFragment. handleVipPayStatusCallJs passes a payment result on to
 * that same fragment, and the page reloads whenever the screen resumes.
 */
package com.wz.platform.vip.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.ui.activity.WzVipWebBrowserActivity
import com.wz.platform.vip.R
import com.wz.platform.vip.ui.fragment.VipPayVipWebFragment
import app.core.ActivityUtils
import app.core.StatusBarUtils
import oms.mmc.web.WebIntentParams

@Route(path = "/vip/pay")
class VipPayVipWebActivity : WzVipWebBrowserActivity() {
    override fun initEvent(params: WebIntentParams?) {
        val fragment = VipPayVipWebFragment.newInstance(params)
        webFragment = fragment
        replaceFragmentNo(oms.mmc.R.id.com_velviria_frame_container, fragment)
    }

    /**
     * Casts webFragment, so it can only be called after initEvent has stored the payment fragment.
     */
    fun handleVipPayStatusCallJs(isPaid: Boolean, data: String? = null) {
        (webFragment as VipPayVipWebFragment).notifyPayStatus(isPaid, data)
    }

    companion object {
        @JvmStatic
        fun startVipPayWebActivity(context: Context?, params: WebIntentParams?) {
            // Does nothing when params is null or its url is null or empty.
            if (!TextUtils.isEmpty(params?.url)) {
                val intent = Intent(context, VipPayVipWebActivity::class.java)
                // A context that is not an Activity, such as the application context, needs a new
                // task to start an activity.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra("com_velviria_web_intent_params", params)
                // A null context skips the start entirely.
                context?.let {
                    try {
                        it.startActivity(intent)
                    } catch (e: Exception) {
                        // Fall back to opening the url another way when the page can't be started
                        ActivityUtils.openUrl(it, params?.url)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestTopView(false)
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.setLightStatusBar(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen comes back to the foreground, and is skipped while
        // webFragment is null.
        webFragment?.reloadPage()
    }

    // Always uses this page's own layout, whatever id is passed in
    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.activity_vip_pay_web)
    }
}

package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleObserver
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.base.ui.activity.WzWebBrowserActivity
import com.wz.platform.home.ui.activity.PrivacyWebActivity
import oms.mmc.app.WebBrowserSupportActivity
import oms.mmc.web.WebIntentParams

/**
 * Opens the app's web pages in its browser screen: a given URL, the customer-service page and the
 * privacy page. The start-up sets the handler for web pages that ask to jump to a native page and
 * the observer that the browser screen attaches to its lifecycle.
 */
object WebNavigator {
    @JvmField
    val instance: WebNavigator = this

    /** Called when a web page asks to open a native page. */
    var openHandler: ((Context, JumpContentBean) -> Unit)? = null

    var lifecycleObserver: LifecycleObserver? = null

    fun newParams(showTitleBar: Boolean): WebIntentParams {
        val params = WebIntentParams()
        params.setShowTitleBar(showTitleBar)
        return params
    }

    @JvmStatic
    fun createIntentParams(showTitleBar: Boolean): WebIntentParams = newParams(showTitleBar)

    @JvmStatic
    fun open(context: Context, url: String, title: String?) {
        val params = newParams(true)
        params.setUrl(url)
        if (title != null) {
            params.setTitle(title)
        }
        // WzWebBrowserActivity.Companion.launch: the nested class shadows the field in Kotlin.
        WebBrowserSupportActivity.goBrowser(context, params, WzWebBrowserActivity::class.java)
    }

    @JvmStatic
    fun open(context: Context, url: String) = open(context, url, null)

    @JvmStatic
    fun openUrl(context: Context, url: String, title: String?) = open(context, url, title)

    @JvmStatic
    fun openWebPage(context: Context, url: String, title: String?) = open(context, url, title)

    @JvmStatic
    fun openCustomerService(context: Context) = open(context, KefuUrlHelper.getUrl(), null)

    /** Without a page of its own, a request for help goes to the customer service. */
    @JvmStatic
    fun open(context: Context) = openCustomerService(context)

    @JvmStatic
    fun openWeb(context: Context) = openCustomerService(context)

    @JvmStatic
    fun openAppService(context: Context) = openCustomerService(context)

    @JvmStatic
    fun openHelpPage(context: Context) = openCustomerService(context)

    @JvmStatic
    fun openPrivacyPage(context: Context) {
        val intent = Intent(context, PrivacyWebActivity::class.java)
        intent.putExtra("index", 1)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** Closes the web page the context belongs to. */
    @JvmStatic
    fun close(context: Context) {
        (context as? Activity)?.finish()
    }
}

package app.core

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import core.AdCallback
import oms.mmc.bcdialog.BCDialog
import oms.mmc.repository.dto.model.BCData

/**
 * Settings of the BC (operations) dialogs of one page: the page timing and the app channel the BC
 * service is asked for, the user's token, who hears of shown, clicked and closed entries, the
 * close button's default picture and an optional factory of custom dialogs. The companion holds
 * the app-wide switches and handlers that the start-up sets.
 */
class BCConfig {
    /** The app channel of the request. */
    var appId: String = ""

    /** The page timing: the BC key of the page and the key of its dialog queue. */
    var channel: String = ""

    /** Gives the token sent with the request; the app-wide tokenProvider when not set. */
    var tokenCallback: (() -> String?)? = null
        get() = field ?: tokenProvider

    var isDebugMode: Boolean = false
    var language: String = ""

    /** The service's answer: clicks are held back (login first). */
    var clickIntercept: Boolean = true

    /** An entry is held back when it is both skipped and limited. */
    var isSkipped: Boolean = false
    var isLimited: Boolean = false

    /** Prefix of the tracking events; the page timing when not set. */
    var trackPrefix: String = ""
        get() = field.ifEmpty { channel }

    /** Whether the shown entry was clicked; cleared before each showing. */
    var onClicked: Boolean = false
    var callback: DialogCallback? = null
    var placeholder: Int = oms.mmc.bcdialog.R.drawable.bc_dialog_close
    var popupFactory: ((FragmentActivity, BCConfig, BCData) -> BCDialog?)? = null
    var contentInit: ((BCDialog, ConstraintLayout) -> Unit)? = null

    /** List dialogs: who hears ad clicks, the page url, the privacy data switch, item height. */
    var adCallback: AdCallback? = null
    var pageUrlProvider: (() -> String)? = null
    var needPrivacyData: Boolean = false
    var itemHeight: Int = 260

    fun setTiming(timing: String) {
        channel = timing
    }

    fun setUserIdProvider(provider: () -> String?) {
        tokenCallback = provider
    }

    fun setListener(listener: DialogCallback?) {
        callback = listener
    }

    fun prepare() {
        onClicked = false
    }

    companion object {
        /** Key of the BC dialog service's host among the app's hosts. */
        const val HOST_KEY = "bc_dialog"

        @JvmField
        var enabled: Boolean = true

        /** Sandbox host for the BC dialog requests. */
        @JvmField
        var debug: Boolean = false

        @JvmField
        var tokenProvider: (() -> String?)? = null

        @JvmField
        var clickHandler: ((Activity?, BCData) -> Any?)? = null

        @JvmField
        var bcDataHandler: ((Activity?, BCData) -> Any?)? = null
    }
}

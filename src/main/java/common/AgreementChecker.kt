package common

import androidx.fragment.app.FragmentActivity
import app.core.AppSettings
import com.wz.platform.home.ui.dialog.PrivacyContentDialog

/**
 * Makes sure the privacy terms are agreed before the held work runs: asks with the privacy dialog
 * when they are not, and closes the activity when the user refuses.
 */
object AgreementChecker {
    fun check(activity: FragmentActivity, callback: (() -> Unit)?) {
        if (AppSettings.getInstance().isAgreePrivacy()) {
            PrivacyManager.instance.onAgreed()
            callback?.invoke()
            return
        }
        PrivacyContentDialog(activity) { agreed ->
            if (agreed) {
                AppSettings.getInstance().setAgreePrivacy(true)
                PrivacyManager.instance.onAgreed()
                callback?.invoke()
            } else {
                activity.finish()
            }
            Unit
        }.toggle()
    }
}

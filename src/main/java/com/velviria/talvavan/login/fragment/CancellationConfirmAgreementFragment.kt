/*
 * Shows the account about to be cancelled and a confirmation sentence whose tail links to the
 * cancellation agreement, then opens the next confirmation screen. onCreate creates the
 * LoginManager; onViewCreated builds the views through setupViews and then requests the agreement.
 * On success, the agreement text fills agreementTv and the stored AgreementInfo gives the link its
 * URL and title. The confirm button passes the account and an optional fragment class name from
 * the arguments to launchCancellationConfirm, which starts LoginDisplayActivity for result with
 * request code 20000.
 */
package com.velviria.talvavan.login.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.velviria.talvavan.login.R
import com.velviria.talvavan.login.base.BaseLoginFragment
import com.velviria.talvavan.login.http.AgreementInfo
import com.velviria.talvavan.login.ui.LoginDisplayActivity

import app.core.ApiResponse
import app.core.LoginManager
import app.core.ResultCallback
import app.core.ToastUtils
import app.core.UserProfileUtils

import com.velviria.cangbaoge.activity.WebBrowserActivity

/**
 * 注销账号前的协议确认页
 */
class CancellationConfirmAgreementFragment : BaseLoginFragment() {


    /**
     * Set in setupViews, which onViewCreated calls before starting fetchAgreement, so onSuccess
     * can write to it.
     */
    private lateinit var agreementTv: TextView
    private lateinit var mLoginUIHelper: LoginManager
    /**
     * Null until fetchAgreement succeeds, and the agreement link does nothing while it is null.
     */
    private var agreementInfo: AgreementInfo? = null


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.talvavan_cancellation_confirm_agreement_frag, container, false)
    }

    fun setupViews(view: View) {
        val accountTv = view.findViewById<TextView>(R.id.talvavan_logout_account_hint_tv)!!
        // May be null; launchCancellationConfirm checks it again before navigating.
        val account = arguments?.getString("LOGOUT_ACCOUNT")
        accountTv.text = getString(R.string.lingji_cancellation_account_hint, account)
        val confirmHint = getString(R.string.lingji_cancellation_agreement_confirm_hint)
        val spannableString = SpannableString(confirmHint)
        // Assumes the hint has at least 13 characters. Characters 0 to 12 are drawn gray, and the
        // rest, from index 13 to the end, becomes the link.
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.talvavan_login_color_666666)),
            0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //协议名称 和 url
                    agreementInfo?.foot?.let {
                        WebBrowserActivity.goBrowser(context, it.url, "", it.title)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = resources.getColor(R.color.talvavan_login_color_F9E59F)
                }
            },
            13, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val confirmAgreementTv = view.findViewById<TextView>(R.id.talvavan_logout_confirm_agreement_tv)!!
        agreementTv = view.findViewById<TextView>(R.id.talvavan_logout_agreement_tv)!!
        confirmAgreementTv.text = spannableString
        // LinkMovementMethod lets the ClickableSpan receive taps. The transparent highlight hides
        // the pressed-link background.
        confirmAgreementTv.movementMethod = LinkMovementMethod.getInstance()
        confirmAgreementTv.highlightColor = Color.TRANSPARENT

        // Optional fully qualified name of a CancellationConfirmFragment subclass to show next.
        val cancellationConfirmFragment = arguments?.getString("CANCELLATION_CONFIRM_FRAGMENT")
        val confirmTv = view.findViewById<TextView>(R.id.talvavan_logout_confirm_tv)!!
        confirmTv.setOnClickListener {
            launchCancellationConfirm(account, cancellationConfirmFragment, this, it)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a result comes back as RESULT_OK, the host activity also reports RESULT_OK and
        // closes. Any other result code keeps this page open.
        if (resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoginUIHelper = LoginManager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar.setTitle(R.string.lingji_cancellation_account_title)
        setupViews(view)
        // Errors, failures and finish are ignored, so agreementTv keeps its layout text and the
        // link stays inert.
        mLoginUIHelper.fetchAgreement(activity, object : ResultCallback<AgreementInfo?> {
            override fun onError(resp: ApiResponse) {
            }

            override fun onFailure(resp: ApiResponse) {
            }

            override fun onFinish() {
            }

            override fun onSuccess(data: AgreementInfo?) {
                data?.let {
                    agreementInfo = it
                    // Agreement paragraphs are joined with no separator.
                    agreementTv.text = it.content.joinToString("")
                }
            }

        })
    }


    companion object {
        private fun launchCancellationConfirm(account: String?, confirm: String?, fa: CancellationConfirmAgreementFragment, v: View?) {
            if (!UserProfileUtils.isEmpty(account)) {
                val b = Bundle()
                b.putString("LOGOUT_ACCOUNT", account)
                var fc: CancellationConfirmFragment? = null
                try {
                    // The instance is created only to read its class. A null or unknown name, a
                    // class that is not a CancellationConfirmFragment, or a missing no-argument
                    // constructor throws an exception. That exception is swallowed and leaves fc
                    // null, so the base CancellationConfirmFragment is shown.
                    fc = Class.forName(confirm).getDeclaredConstructor().newInstance() as CancellationConfirmFragment
                } catch (e: Exception) {
                }
                LoginDisplayActivity.startDisplayForResult(
                    fa.activity,
                    fc?.javaClass ?: CancellationConfirmFragment::class.java, b,
                    20000
                )
            } else {
                // Without a usable account, only a toast is shown and no screen is opened.
                ToastUtils.show(fa.activity, R.string.lingji_get_account_failed_tips)
            }
        }
    }
}

/*
 * Confirms account cancellation with a verification code sent for the account named in the
 * "LOGOUT_ACCOUNT" argument. The get-code button calls LoginManager.verifyCaptcha, which reports
 * back through this fragment's CaptchaCallback, and onVerified then starts a 60-second countdown
 * that locks the button and shows a message. The confirm text checks that a code was entered and
 * hands it to LoginManager.validateCode with a LogoutCallback, which logs out and closes the page
 * on success. onViewCreated wires the views first and then builds the countdown timer.
 */
package com.velviria.talvavan.login.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;

import app.core.LoginManager;
import app.core.MessageHelper;
import app.core.ToastUtils;

public class CancellationConfirmFragment extends BaseLoginFragment implements LoginManager.CaptchaCallback {

    private LoginManager loginHelper;

    private Button verificationCodeBtn;

    private CountDownTimer mCountDownTimer;

    /**
     * The countdown length and tick interval are in milliseconds: 60 s in steps of 1 s.
     */
    private long mCountDownMillis = 60 * 1000;

    private long mCountDownInterval = 1 * 1000;

    @Override
    public void onVerified() {
        // The timer is built in onViewCreated, which must have run before a code request can
        // succeed.
        mCountDownTimer.start();
        MessageHelper.getInstance().showMessage(getActivity(), R.string.talvavan_login_hint_password_7);
    }

    /**
     * Image captcha results are ignored here.
     */
    @Override
    public void onImageLoaded(Bitmap bitmap, String text) {

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_cancellation_confirm_frag, container, false);
    }

    public final void initViews() {
        getTitleBar().setTitle(R.string.lingji_cancellation_account_title);
        TextView tvHint = (TextView) findViewById2(R.id.talvavan_logout_account_verification_code_hint_tv);
        EditText editText = (EditText) findViewById2(R.id.talvavan_logout_verification_code_et);
        Bundle arguments = getArguments();
        // Falls back to an empty account when the arguments or the key are missing, and the hint
        // shows the account through a format string.
        String logoutAccount = "";
        if (arguments != null) {
            String account = arguments.getString("LOGOUT_ACCOUNT");
            if (account != null) {
                logoutAccount = account;
            }
        }
        tvHint.setText(getString(R.string.lingji_cancellation_account_verification_code_hint, logoutAccount));
        View transactionView = this.findViewById2(R.id.talvavan_logout_get_verification_code_bt);
        this.verificationCodeBtn = (Button) transactionView;
        verificationCodeBtn.setClickable(true);
        verificationCodeBtn.setEnabled(true);
        final String finalLogoutAccount = logoutAccount;
        verificationCodeBtn.setOnClickListener(v ->
                requestCode(CancellationConfirmFragment.this, finalLogoutAccount, v)
        );
        TextView confirmTv = (TextView) this.findViewById2(R.id.talvavan_logout_confirm_tv);
        confirmTv.setOnClickListener(v ->
                verifyCode(editText, CancellationConfirmFragment.this, finalLogoutAccount, v)
        );
    }

    private static final void requestCode(CancellationConfirmFragment fragment, String logoutAccount, View v) {
        // The two nulls and the true flag are passed as they stand, and a success comes back
        // through onVerified on the fragment.
        fragment.loginHelper.verifyCaptcha(fragment.getActivity(), null, null, logoutAccount, true, fragment);
    }

    private static final void verifyCode(EditText editText, CancellationConfirmFragment fragment, String logoutAccount, View v) {
        CharSequence input = editText.getText().toString();
        // An empty entry only shows the empty-code toast, so "" shows the toast while "1234" goes
        // on to validateCode.
        if (input != null && input.length() != 0) {
            fragment.loginHelper.validateCode(fragment.getActivity(), logoutAccount, editText.getText().toString(), new LogoutCallback(fragment));
        } else {
            ToastUtils.showToast(fragment.getActivity(), R.string.lingji_login_verification_code_empty_hint);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loginHelper = new LoginManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating the button after destroy.
        this.mCountDownTimer.cancel();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initViews();
        // Each tick disables the button and shows the whole seconds left, so 30,400 ms gives "30".
        // onFinish enables the button again and restores its label.
        CountDownTimer timer = new CountDownTimer(this.mCountDownMillis, this.mCountDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                verificationCodeBtn.setClickable(false);
                verificationCodeBtn.setEnabled(false);
                long second = millisUntilFinished / 1000;
                verificationCodeBtn.setText(CancellationConfirmFragment.this.getString(R.string.talvavan_login_quick_send_code, String.valueOf(second)));
            }

            @Override
            public void onFinish() {
                verificationCodeBtn.setClickable(true);
                verificationCodeBtn.setEnabled(true);
                verificationCodeBtn.setText(R.string.talvavan_login_quick_number_text);
            }
        };
        this.mCountDownTimer = timer;
    }
}

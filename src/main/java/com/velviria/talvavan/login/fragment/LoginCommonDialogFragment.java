/*
 * Abstract base for login dialogs built around a phone number and a verification code. It wires
 * the phone, code, send, confirm and close views, requests a code through
 * LoginManager.verifyCaptcha and leaves the login itself to subclasses via submitLogin. A code
 * request first validates the number; the verifyCaptcha call names this fragment as its callback,
 * and onVerified starts a 60-second countdown that keeps the send button disabled. onViewCreated
 * runs initViews before building the timer, and onDestroy cancels the timer.
 */
package com.velviria.talvavan.login.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginDialogFragment;

import app.core.AccountManager;
import app.core.DeviceInfo2;
import app.core.InputValidator;
import app.core.LoginListener;
import app.core.LoginManager;
import app.core.MessageHelper;

public abstract class LoginCommonDialogFragment extends BaseLoginDialogFragment implements
        View.OnClickListener, LoginManager.CaptchaCallback {

    protected EditText phoneEditText, verifyCodeEditText;
    protected View verifyLayout;
    protected Button sendCodeButton, confirmButton;
    protected ImageView closeImage;
    protected CheckBox agreementCheckBox;
    protected CountDownTimer countDownTimer;
    protected InputMethodManager inputMethodManager;
    protected LoginListener loginApi;
    protected LoginManager quickLoginHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, so it exists before any click can reach sendVerifyCode.
        quickLoginHelper = new LoginManager(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up again on every view creation, not once in onCreate.
        loginApi = AccountManager.getInstance().getLoginListener();
        // Subclasses that override initViews must still set sendCodeButton, because the timer
        // callbacks below use it.
        initViews(view);
        // Any earlier timer is cancelled before a new one replaces it, so only one countdown
        // drives the button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                sendCodeButton.setClickable(false);
                sendCodeButton.setEnabled(false);
                // The label comes from a format string with the seconds as its argument. For
                // example, 59,400 ms left gives "59".
                long millis = millisUntilFinished / 1000;
                sendCodeButton.setText(getString(R.string.talvavan_login_quick_send_code, String.valueOf(millis)));
            }

            @Override
            public void onFinish() {
                sendCodeButton.setClickable(true);
                sendCodeButton.setEnabled(true);
                sendCodeButton.setText(R.string.talvavan_login_quick_number_text);
            }
        };
    }

    protected void hideKeyboard() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager == null) {
            return;
        }
        // Both the phone field and the code field are passed, so the keyboard is hidden for either
        // window token.
        inputMethodManager.hideSoftInputFromWindow(phoneEditText.getWindowToken(), 0); //强制隐藏键盘
        inputMethodManager.hideSoftInputFromWindow(verifyCodeEditText.getWindowToken(), 0); //强制隐藏键盘
    }

    public String getPhoneNumber() {
        return phoneEditText.getText().toString().trim();
    }

    protected void initViews(View contentView) {
        DeviceInfo2.onEvent(getActivity(), "1024_plug_enter_login_tianji ");
        phoneEditText = contentView.findViewById(R.id.talvavan_login_phone_number_et);
        verifyLayout = contentView.findViewById(R.id.talvavan_login_virfy_number_layout);
        verifyCodeEditText = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_et);
        sendCodeButton = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_btn);
        sendCodeButton.setClickable(true); //设置发送验证码可点击
        sendCodeButton.setEnabled(true);
        sendCodeButton.setOnClickListener(this);
        confirmButton = contentView.findViewById(R.id.talvavan_login_confirm_btn);
        confirmButton.setOnClickListener(this);
        closeImage = contentView.findViewById(R.id.QuickLogin_ivClose);
        closeImage.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before each action. The analytics event is sent after the call
        // returns, whether or not the action went ahead.
        if (v == sendCodeButton) {
            hideKeyboard();
            sendVerifyCode();
            DeviceInfo2.onEventWithLabel(getActivity(), "plug_login_btn", "获取验证码");
        } else if (v == confirmButton) {
            hideKeyboard();
            submitLogin();
            DeviceInfo2.onEventWithLabel(getActivity(), "plug_login_btn", "登录");
        } else if (v == closeImage) {
            // dismissAllowingStateLoss still dismisses after the instance state has been saved,
            // where a plain dismiss would throw.
            dismissAllowingStateLoss();
        }
    }

    public void sendVerifyCode() {
        // When checkPhone returns false, no code is requested.
        if (!InputValidator.checkPhone(getActivity(), true, getPhoneNumber())) {
            return;
        }
        // The number is read again from the field, and the null and true arguments are passed
        // through unchanged. This fragment receives the result in onVerified.
        quickLoginHelper.verifyCaptcha(getActivity(), null, null, getPhoneNumber(), true, this);
    }

    /**
     * Left empty, so any bitmap delivered to this callback is ignored.
     */
    @Override
    public void onImageLoaded(Bitmap bitmap, String appId) {

    }

    @Override
    public void onVerified() {
        // A dialog closed before the answer came has no timer or screen left to update.
        if (!isAdded()) {
            return;
        }
        // Starting the countdown disables the send button on its first tick and shows the hint
        // message.
        countDownTimer.start();
        MessageHelper.getInstance().show(getActivity(), R.string.talvavan_login_hint_password_7);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks, so the button is not updated after the dialog is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Runs when confirm is tapped, after the keyboard is hidden; each subclass provides the login
     * step itself.
     */
    public abstract void submitLogin();

}

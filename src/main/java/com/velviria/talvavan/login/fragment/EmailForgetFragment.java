/*
 * Lets the user reset a password by email: the user enters an email address, requests a code, then
 * submits the code with a new password. onCreate builds the LoginManager, and onViewCreated sets
 * the title and then wires every view and listener in initViews. A successful code request starts
 * a 60-second countdown that keeps the send button disabled. A successful submit shows a toast and
 * finishes the host activity two seconds later. The privacy checkbox gates both sending the code
 * and submitting, and onDestroy cancels any running countdown.
 */
package com.velviria.talvavan.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.utils.HttpErrorUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;

import app.core.AccountApi;
import app.core.AccountManager;
import app.core.DebouncedClickListener;
import app.core.InputValidator;
import app.core.LoginManager;
import com.lzy.okgo.callback.StringCallback;
import app.core.ToastUtils;
import app.core.UserProfileUtils;
import com.lzy.okgo.model.Response;

/**
 * 用邮箱找回密码页面
 */
public class EmailForgetFragment extends BaseLoginFragment {
    private EditText phoneEditText;             // 邮箱输入编辑框 （用phoneEditText变量表示）
    private Button areaCodeButton;              // 国家区号
    private Button confirmButton;               // 确认按钮
    protected EditText verifyCodeEditText;               // 验证码编辑框
    protected View verifyLayout;                        // 验证码相关布局
    protected Button sendCodeButton;                    // 发送验证码按钮
    protected EditText passwordEditText;                    // 密码编辑框
    protected ImageView passwordToggleImage;                // 密码框"小眼睛"状态图标
    protected CheckBox privacyCheckBox;                 // 隐私协议复选框
    protected CountDownTimer countDownTimer;            // 倒数计时
    protected LoginManager loginApi;
    protected InputMethodManager inputMethodManager;
    /**
     * Flipped on each tap of the eye icon and passed to UserProfileUtils, which shows or masks the
     * password field to match.
     */
    protected boolean passwordVisible = false;

    private void initViews(View view) {
        //邮箱输入编辑框
        phoneEditText = view.findViewById(R.id.talvavan_login_phone_number_et);
        // General text input, so letters and '@' can be typed into a field that holds an email
        // address.
        phoneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        phoneEditText.setHint(R.string.talvavan_login_hint_phone1);
        //隐藏国家区号
        areaCodeButton = view.findViewById(R.id.talvavan_login_phone_number_area_btn);
        areaCodeButton.setVisibility(View.GONE);
        // 确认按钮
        confirmButton = view.findViewById(R.id.talvavan_login_confirm_btn);
        confirmButton.setText(oms.mmc.R.string.oms_mmc_confirm);
        //绑定确认按钮点击事件
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden on every tap, even when the agreement check below then
                // stops the submit.
                hideKeyboard();
                checkAgreementAndSubmit();
            }
        });
        //获取验证码布局
        verifyLayout = view.findViewById(R.id.talvavan_login_virfy_number_layout);
        verifyCodeEditText = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_et);
        //获取验证码按钮
        sendCodeButton = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_btn);
        sendCodeButton.setClickable(true); //设置发送验证码可点击
        sendCodeButton.setEnabled(true);
        sendCodeButton.setOnClickListener(new View.OnClickListener() { //绑定发送验证码按钮点击事件
            @Override
            public void onClick(View v) {
                // A null checkbox means the layout has none, so the gate is skipped. An unchecked
                // box stops here with a long toast, and no request is made.
                if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                    Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                    return;
                }
                // The trimmed text is validated, and the same trimmed value is sent. When
                // checkEmail returns false, nothing is sent.
                if (InputValidator.checkEmail(getActivity(), phoneEditText.getText().toString().trim())) {
                    AccountApi.sendEmail(phoneEditText.getText().toString().trim(), new StringCallback() {
                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.show(getActivity(), HttpErrorUtil.getErrorInfo(response).getMsg());
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            // countDownTimer is assigned further down in initViews. This callback
                            // only runs after a click, by which time initViews has returned, so
                            // the timer exists here.
                            countDownTimer.start();
                            ToastUtils.show(getActivity(), "已发送验证码到邮件");
                        }
                    });
                }
            }
        });

        // Runs for 60,000 ms and ticks once per second. Each tick keeps the send button disabled
        // until onFinish re-enables it.
        countDownTimer = new CountDownTimer(1000 * 60, 1000) { //定义计时器
            @Override
            public void onTick(long millisUntilFinished) {
                sendCodeButton.setClickable(false);
                sendCodeButton.setEnabled(false);
                // Integer division drops the fraction, so 59,400 ms left shows as "已发送(59S)".
                long millis = millisUntilFinished / 1000;
                sendCodeButton.setText("已发送" + "(" + millis + "S)");
            }

            @Override
            public void onFinish() {
                sendCodeButton.setClickable(true);
                sendCodeButton.setEnabled(true);
                sendCodeButton.setText(R.string.talvavan_login_quick_number_text);
            }
        };

        //密码输入编辑框
        passwordEditText = view.findViewById(R.id.talvavan_login_password_et);
        //密码"小眼睛"控件
        passwordToggleImage = view.findViewById(R.id.talvavan_login_password_iv);
        passwordToggleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is toggled before it is applied, so the first tap passes true starting
                // from the false default.
                passwordVisible = !passwordVisible;
                UserProfileUtils.setPasswordVisible(passwordEditText, passwordToggleImage, passwordVisible);
            }
        });
        passwordEditText.setHint(R.string.talvavan_login_hint_password_2); //设置提示文字

        //隐私协议同意勾选框
        privacyCheckBox = view.findViewById(R.id.talvavan_quick_checkbox);
        TextView privacyTextView1 = view.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView privacyTextView2 = view.findViewById(R.id.talvavan_quick_privacy_text2);
        // Both privacy links are optional in the layout and are null-checked. When present, each
        // opens the privacy page through the login listener, with 1 for the first link and 2 for
        // the second.
        if (privacyTextView1 != null) {
            privacyTextView1.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onDebouncedClick(View v) {
                    AccountManager.getInstance().getLoginListener().showPrivacy(getActivity(), 1);
                }
            });
        }
        if (privacyTextView2 != null) {
            privacyTextView2.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onDebouncedClick(View v) {
                    AccountManager.getInstance().getLoginListener().showPrivacy(getActivity(), 2);
                }
            });
        }
    }

    //邮箱找回密码fragment
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_forget_email_frag, container, false);
    }

    public void finishWithDelay() {
        // Posted on the confirm button, so the runnable runs on the UI thread 2000 ms later.
        confirmButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getActivity() is null-checked here, since the fragment may have been detached
                // during the delay.
                android.app.Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }, 2000);
    }

    protected void hideKeyboard() {
        // The manager is looked up once and cached in the field; later calls reuse it. If the
        // lookup yields null, the method simply returns.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager == null) {
            return;
        }
        // Uses the window token of the email field.
        inputMethodManager.hideSoftInputFromWindow(phoneEditText.getWindowToken(), 0); //强制隐藏键盘
    }

    //提交按钮
    public void checkAgreementAndSubmit() {
        // Same agreement gate as the send-code button, but with a short toast. Nothing is
        // submitted until the box is ticked.
        if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_SHORT).show();
            return;
        }
        submitPasswordReset();
    }

    protected void submitPasswordReset() {
        // phoneNumber holds the email text read from phoneEditText.
        String phoneNumber = phoneEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString().trim();
        String verifyCode = verifyCodeEditText.getText().toString().trim();
        // Sends the email, password and code, all trimmed, through LoginManager.registerByAccount.
        // An error shows the message that HttpErrorUtil extracts from the response.
        loginApi.registerByAccount(getActivity(), phoneNumber, password, verifyCode, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                ToastUtils.show(getActivity(), HttpErrorUtil.getErrorInfo(response).getMsg());
            }

            @Override
            public void onSuccess(Response<String> response) {
                ToastUtils.show(getActivity(), "密码找回成功，请用新密码登录");
                // On success the toast is shown first, then the activity is finished after the
                // two-second delay.
                finishWithDelay();
            }
        });
    }

    protected void initTitle() {
        getTitleBar().setTitle(R.string.talvavan_login_forget_password_text2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onViewCreated wires the confirm listener that uses it.
        loginApi = new LoginManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending ticks, so nothing updates the send button after the
        // fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set before the views are looked up and wired.
        initTitle();
        initViews(view);
    }
}

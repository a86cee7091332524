/*
 * Binds an email address by asking the server for an emailed code and then sending the address and
 * code together. onViewCreated sets the title and then wires the views. The code button validates
 * the address and calls AccountApi.sendEmail, and on success it starts a 60-second countdown that
 * locks the button. The confirm button hides the keyboard and calls
 * AccountApi.changeEmailEncrypted, and a success closes the host activity with RESULT_OK one
 * second later. onDestroy cancels the countdown.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.lzy.okgo.utils.HttpErrorUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;

import app.core.AccountApi;
import app.core.InputValidator;
import app.core.LoginManager;
import com.lzy.okgo.callback.StringCallback;
import app.core.ToastUtils;
import com.lzy.okgo.model.Response;

public class BindEmailFragment extends BaseLoginFragment {

    /**
     * 邮箱输入框
     */
    private EditText phoneEditText;
    /**
     * 区号的按钮
     */
    private Button areaButton;
    /**
     * 确定按钮
     */
    private Button confirmButton;

    /**
     * 登录帮助类，提供登录需要使用的方法
     */
    protected LoginManager loginHelper;

    /**
     * 软键盘的管理类，用于在需要的时候隐藏输入法键盘
     */
    protected InputMethodManager inputMethodManager;

    /**
     * The code input, the send-code button and the layout holding them are all set in initViews.
     */
    protected EditText verifyEditText;
    protected Button verifyButton;

    protected View verifyLayout;
    /**
     * 验证码的倒计时的Timer
     */
    protected CountDownTimer countDownTimer;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_bind_email_frag, container, false);
    }

    /**
     * 初始化所有需要使用的控件
     */
    private void initViews(View v) {
        phoneEditText = v.findViewById(R.id.talvavan_login_phone_number_et);
        // The phone-number field and layout are reused for email: the field takes plain text input
        // with the email hint, and the area-code button is hidden.
        phoneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        phoneEditText.setHint(R.string.talvavan_login_hint_phone1);
        areaButton = v.findViewById(R.id.talvavan_login_phone_number_area_btn);
        areaButton.setVisibility(View.GONE);
        confirmButton = v.findViewById(R.id.talvavan_login_confirm_btn);
        confirmButton.setText(oms.mmc.R.string.oms_mmc_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏键盘
                hideKeyboard();
                // 提交绑定
                submit();
            }
        });


        verifyLayout = v.findViewById(R.id.talvavan_login_virfy_number_layout);
        verifyEditText = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_et);
        verifyButton = verifyLayout.findViewById(R.id.talvavan_login_virfy_number_btn);
        verifyButton.setClickable(true);
        verifyButton.setEnabled(true);
        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An address that fails InputValidator sends nothing and leaves the button as it
                // is.
                if (InputValidator.isValidEmail(getActivity(), phoneEditText.getText().toString().trim())) {
                    AccountApi.sendEmail(phoneEditText.getText().toString().trim(), new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The countdown starts only after the server accepts the request, so a
                            // failed send leaves the button clickable.
                            countDownTimer.start();
                            ToastUtils.showToast(getActivity(), "已发送验证码到邮件");
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showToast(getActivity(), HttpErrorUtil.getErrorInfo(response).getMsg());
                        }
                    });
                }
            }
        });

        // Runs for 60 s in 1 s ticks. Each tick keeps the button disabled and shows the whole
        // seconds left, so 42,700 ms shows 42. The timer is built after the listener above, which
        // reads this field only when a send succeeds.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                verifyButton.setClickable(false);
                verifyButton.setEnabled(false);
                long second = millisUntilFinished / 1000;
                verifyButton.setText("已发送(" + second + "S)");
            }

            @Override
            public void onFinish() {
                // Once the minute is over, the button is enabled again and its label restored.
                verifyButton.setClickable(true);
                verifyButton.setEnabled(true);
                verifyButton.setText(R.string.talvavan_login_quick_number_text);
            }
        };
    }

    public void finishWithResult() {
        // Uses the confirm button's handler to wait 1000 ms before setting RESULT_OK and
        // finishing.
        confirmButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been detached during the delay.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }
        }, 1000);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null when the view was never created, since the timer is built in
        // initViews. Cancelling stops ticks once the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 隐藏软键盘
     */
    protected void hideKeyboard() {
        // The input method manager is fetched once and then cached in the field.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(phoneEditText.getWindowToken(), 0);
    }

    public void submit() {
        bindEmail();
    }

    /**
     * 提交邮箱与验证码，执行绑定操作
     */
    protected void bindEmail() {
        // Both values are trimmed and sent as they are, and a server error comes back through
        // onError and is shown as a toast.
        final String account = phoneEditText.getText().toString().trim();

        String code = verifyEditText.getText().toString().trim();
        AccountApi.changeEmailEncrypted(account, code, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ToastUtils.showToast(getActivity(), "邮箱绑定成功");
                finishWithResult();
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtils.showToast(getActivity(), HttpErrorUtil.getErrorInfo(response).getMsg());
            }
        });

    }

    /**
     * 执行初始化标题的操作
     */
    protected void setupTitle() {
        getTitleBar().setTitle("绑定邮箱");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginHelper = new LoginManager();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set before initViews, and getTitleBar() is already non-null here because
        // onCreateView has run.
        setupTitle();
        initViews(view);
    }

}

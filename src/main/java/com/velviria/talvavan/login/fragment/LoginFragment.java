/*
 * Main login screen built on the shared phone and code base, switching between two modes: with
 * directLogin true the user enters a phone number and an SMS code, and with it false an account
 * (phone or email) and a password. onViewCreated first lets the base bind the phone, captcha and
 * code views. It then reads the remote login_hide_button flag, sets up the title bar, gets a
 * service handler, and binds the password, tab, third-party and agreement views. Tab changes go
 * through onLoginTabSelected into updateLoginMode. Confirm and third-party buttons need the
 * agreement box ticked, and third-party results come back through onThirdLoginResult to the
 * LoginManager.
 */
package com.velviria.talvavan.login.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.ThirdUserInFo;
import com.velviria.talvavan.login.view.LogintabLayout;

import app.core.AccountManager;
import app.core.ActivityResultHelper;
import app.core.DebouncedClickListener;
import app.core.GoogleSignInHelper;
import app.core.OnlineParamsManager;
import app.core.RegionPreferences;
import app.core.ServiceHandler;
import app.core.DeviceInfo2;
import app.core.ThirdLoginCallback;
import app.core.UserProfileUtils;

/**
 * 登录界面
 */
public class LoginFragment extends LoginCommonFragment
        implements ThirdLoginCallback, LogintabLayout.OnLoginTabSelectedListener {

    // login tab view
    protected LogintabLayout tabLayout;
    // password view
    protected View passwordLayout;
    protected EditText passwordEdit;

    protected ImageView passwordEyeIv;
    protected Button forgotButton;

    // other view
    protected FrameLayout otherLoginLine;
    protected LinearLayout wxButton;
    protected LinearLayout qqButton;
    protected LinearLayout weiboButton;
    protected LinearLayout facebookButton;
    protected LinearLayout googleButton;

    // 应用图标
    protected ImageView appIconIv;

    /**
     * True for the phone-and-code mode, false for the password mode; read by updateLoginMode and
     * doPasswordLogin.
     */
    protected boolean directLogin = false;

    /**
     * Runs the third-party sign-ins and reports each result back to onThirdLoginResult.
     */
    protected ServiceHandler thirdLoginHelper;

    /**
     * Label of the last third-party method started, sent with the success event.
     */
    private String loginWay = "";

    /**
     * A null result ends the progress indicator without logging in; otherwise the event is logged
     * and the user info is handed to the LoginManager.
     */
    @Override
    public void onThirdLoginResult(ThirdUserInFo userInfo) {
        if (userInfo == null) {
            loginPresenter.dismissProgress();
        } else {
            DeviceInfo2.onEventWithLabel(getActivity(), "plug_login_way", loginWay);
            DeviceInfo2.onEvent(getActivity(), "plug_login_success");
            loginPresenter.loginByThirdParty(getActivity(), userInfo);
        }
    }

    /**
     * Any region other than CN (compared case-insensitively) forces password mode and hides the
     * tabs, so the user cannot switch back.
     */
    private void handleRegionChange(String region) {
        if (!"CN".equalsIgnoreCase(region)) {
            onLoginTabSelected(false);
            tabLayout.hide();
        }
    }

    @Override
    public void onLoginTabSelected(boolean isLoginModel) {
        this.directLogin = isLoginModel;
        updateLoginMode();
        if (directLogin) {
            DeviceInfo2.onEventWithLabel(getActivity(), "plug_login_btn", "点击快捷登录");
        } else {
            DeviceInfo2.onEventWithLabel(getActivity(), "plug_login_btn", "点击账号登录");
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_login_frag, container, false);
    }

    @Override
    protected void hideKeyboard() {
        // The base call looks up and caches the input manager before the password field is handled
        // here.
        super.hideKeyboard();
        inputMethodManager.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
    }

    @Override
    public void login() {
        // Unlike the base verify-button check, agreeCheckBox is read here without a null check, so
        // initPasswordViews must have assigned it.
        if (!agreeCheckBox.isChecked()) {
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
            return;
        }
        doPasswordLogin();
    }

    @Override
    public int getSendType() {
        return 1;
    }

    protected void loginFacebook() {
        loginWay = "fackBook";
        thirdLoginHelper.loginFacebook(getActivity(), this);
    }

    /**
     * Binds the views that only this screen has; it runs after the base initViews, so
     * confirmButton already exists.
     */
    protected void initPasswordViews(View view) {
        confirmButton.setText(R.string.talvavan_login_login_text);

        appIconIv = view.findViewById(R.id.talvavan_login_app_icon_iv);

        tabLayout = view.findViewById(R.id.talvavan_login_tab);
        tabLayout.setWayChange(this);

        passwordLayout = view.findViewById(R.id.talvavan_login_password_layout);
        passwordEdit = view.findViewById(R.id.talvavan_login_password_et);
        passwordEyeIv = view.findViewById(R.id.talvavan_login_password_iv);
        passwordEyeIv.setOnClickListener(this);
        forgotButton = view.findViewById(R.id.talvavan_login_forgot_btn);
        forgotButton.setOnClickListener(this);

        otherLoginLine = view.findViewById(R.id.talvavan_login_other_line);
        wxButton = view.findViewById(R.id.talvavan_login_other_wx_btn);
        wxButton.setOnClickListener(this);
        qqButton = view.findViewById(R.id.talvavan_login_other_qq_btn);
        qqButton.setOnClickListener(this);
        weiboButton = view.findViewById(R.id.talvavan_login_other_weibo_btn);
        weiboButton.setOnClickListener(this);
        facebookButton = (LinearLayout) view.findViewById(R.id.talvavan_login_other_facebook_btn);
        facebookButton.setOnClickListener(this);
        googleButton = (LinearLayout) view.findViewById(R.id.talvavan_login_other_google_btn);
        googleButton.setOnClickListener(this);

        // Overseas setups hide wxButton, qqButton and weiboButton, and other setups hide
        // facebookButton and googleButton; the per-method flags below can hide more.
        if (AccountManager.getInstance().getLoginListener().isOverseas()) {
            wxButton.setVisibility(View.GONE);
            qqButton.setVisibility(View.GONE);
            weiboButton.setVisibility(View.GONE);
        } else {
            facebookButton.setVisibility(View.GONE);
            googleButton.setVisibility(View.GONE);
        }

        if (userConfig != null) {
            boolean canWeixin = userConfig.canWeixinLogin(getActivity());
            boolean canQQ = userConfig.canQQLogin(getActivity());
            boolean canWeibo = userConfig.canWeiboLogin(getActivity());
            boolean canFaceBook = userConfig.canFacebookLogin(getActivity());
            boolean canGoogle = userConfig.canGoogleLogin(getActivity());
            // When no third-party method is allowed, the divider line is hidden as well; each flag
            // then hides its own button, so a button shows only if both the region check and its
            // flag allow it.
            if (!canWeixin && !canQQ && !canWeibo && !canFaceBook && !canGoogle) {
                otherLoginLine.setVisibility(View.GONE);
                wxButton.setVisibility(View.GONE);
                qqButton.setVisibility(View.GONE);
                weiboButton.setVisibility(View.GONE);
                facebookButton.setVisibility(View.GONE);
                googleButton.setVisibility(View.GONE);
            }
            if (!canWeixin) {
                wxButton.setVisibility(View.GONE);
            }
            if (!canQQ) {
                qqButton.setVisibility(View.GONE);
            }
            if (!canWeibo) {
                weiboButton.setVisibility(View.GONE);
            }
            if (!canFaceBook) {
                facebookButton.setVisibility(View.GONE);
            }
            if (!canGoogle) {
                googleButton.setVisibility(View.GONE);
            }
        }

        // Phone-and-code mode is the default, and the tab view is told as well so its selection
        // matches.
        directLogin = true;
        tabLayout.setDirectLogin(true);
        updateLoginMode();

        PackageManager packageManager = getActivity().getPackageManager();
        if (packageManager == null) {
            appIconIv.setVisibility(View.GONE);
            return;
        } else {
            try {
                // Shows the host app's launcher icon; if the lookup fails, the image is left as it
                // is.
                Drawable drawable = packageManager.getApplicationIcon(getActivity().getPackageName());
                appIconIv.setImageDrawable(drawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // loginHidden was read from online params in onViewCreated before this method runs.
        if (loginHidden) {
            forgotButton.setVisibility(View.GONE);
            tabLayout.hide();
        }

        // Overseas mode passes a non-CN region, which switches to password login and hides the
        // tabs; it also hides the country button and saves that region with the current time.
        if (userConfig != null && userConfig.isOverseas()) {
            handleRegionChange("ES");
            areaButton.setVisibility(View.GONE);
            long millis = System.currentTimeMillis();
            RegionPreferences.saveRegion(getActivity(), "ES", millis);
        }

        // Assigned here, so the base verify-button agreement check applies only once this has run.
        agreeCheckBox = view.findViewById(R.id.talvavan_quick_checkbox);
        TextView privacyText1 = view.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView privacyText2 = view.findViewById(R.id.talvavan_quick_privacy_text2);
        // Debounced, so quick repeated taps act once; the two texts pass 1 and 2 respectively to
        // showPrivacy.
        privacyText1.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                AccountManager.getInstance().getLoginListener().showPrivacy(getActivity(), 1);
            }
        });
        privacyText2.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                AccountManager.getInstance().getLoginListener().showPrivacy(getActivity(), 2);
            }
        });

        // Optional tip passed in the fragment arguments and rendered as HTML; if it is empty or
        // missing, the text is hidden. getArguments() must not be null here.
        String loginTips = getArguments().getString("display_fragment_login_tips");
        TextView textTips = view.findViewById(R.id.talvavan_login_tips);
        if (!TextUtils.isEmpty(loginTips)) {
            textTips.setVisibility(View.VISIBLE);
            textTips.setText(Html.fromHtml(loginTips));
        } else {
            textTips.setVisibility(View.GONE);
        }
    }

    protected void loginGoogle() {
        loginWay = "google";
        thirdLoginHelper.loginGoogle(getActivity(), this);
    }

    protected void doPasswordLogin() {
        String passwordCode;
        String countyPhone;
        if (!directLogin) {
            passwordCode = passwordEdit.getText().toString().trim();
            countyPhone = getAccount();

            if (countyPhone.contains("@") && countyPhone.contains(".")) {
                countyPhone = getPhoneInput();
            }
        } else {
            passwordCode = verifyEdit.getText().toString().trim();
            countyPhone = getAccount();
        }
        loginPresenter.loginByPhoneOrUsername(getActivity(), countyPhone, passwordCode, isChinaSelected(), directLogin);
    }

    protected void loginQQ() {
        loginWay = "QQ";
        // Progress is shown before the sign-in starts; onThirdLoginResult dismisses it when the
        // result is null.
        loginPresenter.showProgress(getActivity());
        thirdLoginHelper.loginQQ(getActivity(), this);
    }

    /**
     * Password mode uses a text keypad so email addresses can be typed, and hides both code rows.
     * Code mode uses the phone keypad and shows the picture row only once a captcha has loaded.
     * The entry field of whichever mode is shown is cleared on each switch.
     */
    protected void updateLoginMode() {
        if (!directLogin) {
            phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            phoneEdit.setHint(R.string.talvavan_login_hint_phone2);

            picLayout.setVisibility(View.GONE);

            passwordLayout.setVisibility(View.VISIBLE);
            verifyLayout.setVisibility(View.GONE);

            passwordEdit.setHint(R.string.talvavan_login_hint_password_1);
            passwordEdit.setText("");

            updatePasswordVisibility();
        } else {
            phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
            phoneEdit.setHint(R.string.talvavan_login_hint_phone);

            if (picShown) {
                picLayout.setVisibility(View.VISIBLE);
            } else {
                picLayout.setVisibility(View.GONE);
            }

            passwordLayout.setVisibility(View.GONE);
            verifyLayout.setVisibility(View.VISIBLE);

            verifyEdit.setHint(R.string.talvavan_login_hint_quick_number);
            verifyEdit.setText("");
            updatePasswordVisibility();
        }
    }

    public void updatePasswordVisibility() {
        // Applies the current passwordVisible flag to the password field and its eye icon.
        UserProfileUtils.setPasswordVisible(passwordEdit, passwordEyeIv, passwordVisible);
    }

    //隐藏登录通道
    private boolean loginHidden = false;

    protected void setupTopBar() {
        // With loginHidden set, the left button gets an empty label and its click only logs the
        // event. The right button reports skip and close to the hooks when they are present, then
        // finishes the activity either way.
        getTitleBar().showDualButtons(loginHidden ? "" :
                        getString(R.string.talvavan_login_login_regist_text),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeviceInfo2.onEventWithLabel(getActivity(), "plug_login_btn", "点击注册");
                        if (!loginHidden && userConfig != null) {
                            userConfig.showRegister(getActivity());
                        }
                    }
                }, getString(R.string.talvavan_login_login_skip_text2),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeviceInfo2.onEventWithLabel(getActivity(), "plug_login_btn", "点击关闭");
                        if (userConfig != null) {
                            userConfig.onSkipLogin(getActivity());
                            userConfig.onLoginClosed(getActivity());
                        }
                        getActivity().finish();
                    }
                });
    }

    protected void loginWeibo() {
        loginWay = "微博";
        loginPresenter.showProgress(getActivity());
        thirdLoginHelper.loginWeibo(getActivity(), this);
    }

    protected void loginWeixin() {
        loginWay = "微信";
        loginPresenter.showProgress(getActivity());
        thirdLoginHelper.loginWeixin(getActivity(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultHelper.getInstance().onActivityResult(requestCode, resultCode, data);
        GoogleSignInHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // The base handles area, code, confirm and captcha clicks first; the branches below cover
        // this screen's own views, and each third-party button needs the agreement box ticked.
        super.onClick(v);
        if (v == passwordEyeIv) {
            passwordVisible = !passwordVisible;
            updatePasswordVisibility();
        } else if (v.getId() == R.id.talvavan_login_forgot_btn) {
            DeviceInfo2.onEventWithLabel(getActivity(), "plug_login_btn", "忘记密码");
            hideKeyboard();
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setTitle(R.string.talvavan_login_login_tip_title);
            dialog.setItems(getResources().getStringArray(R.array.talvavan_forgot_pass_array), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Item 0 calls showForgetPassword, and any other item calls showEmailForget.
                    if (which == 0) {
                        if (userConfig != null) {
                            userConfig.showForgetPassword(getActivity());
                        }
                    } else {
                        if (userConfig != null) {
                            userConfig.showEmailForget(getActivity());
                        }
                    }
                }
            });
            dialog.show();
        } else if (v == wxButton) {
            if (!agreeCheckBox.isChecked()) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                return;
            }
            loginWeixin();
        } else if (v == qqButton) {
            if (!agreeCheckBox.isChecked()) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                return;
            }
            loginQQ();
        } else if (v == weiboButton) {
            if (!agreeCheckBox.isChecked()) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                return;
            }
            loginWeibo();
        } else if (v == facebookButton) {
            if (!agreeCheckBox.isChecked()) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                return;
            }
            loginFacebook();
        } else if (v == googleButton) {
            if (!agreeCheckBox.isChecked()) {
                Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
                return;
            }
            loginGoogle();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: the base must bind the views and build the popup first, loginHidden must
        // be set before setupTopBar and initPasswordViews read it, and thirdLoginHelper is fetched
        // before the buttons that use it are bound.
        super.onViewCreated(view, savedInstanceState);

        // Only the exact string true turns hiding on; the default is false.
        if ("true".equals(OnlineParamsManager.getInstance().getParamLegacy(getActivity(), "login_hide_button", "false"))) {
            loginHidden = true;
        }

        setupTopBar();

        thirdLoginHelper = AccountManager.getInstance().getLoginListener().createServiceHandler();
        initPasswordViews(view);

        DeviceInfo2.onEvent(getActivity(), "plug_enter_login");
    }
}

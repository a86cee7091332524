/*
 * Binds a third-party account to a phone number or an email, reusing the inherited login form. The
 * "type" argument picks the mode before the title and views are set up. The inherited login entry
 * point is routed to submitBind, which passes the third-party user from the "data" argument, the
 * account and the code to LoginManager.bindThirdParty.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.ThirdUserInFo;

import app.core.LoginManager;

/**
 * 第三方账号绑定手机号或邮箱
 */
public class BingPhoneFragment extends LoginCommonFragment {

    /**
     * 确定按钮
     */
    protected Button confirmBtn;

    /**
     * 登录帮助类，提供登录需要使用的方法
     */
    protected LoginManager loginHelper;


    /**
     * True in phone mode, and set to false in onViewCreated when the "type" argument is "email".
     */
    private boolean isPhone = true;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_bindphone_frag, container, false);
    }


    @Override
    public void login() {
        submitBind();
    }

    /**
     * 初始化所有需要使用的控件
     */
    protected void initViews2(View v) {
        // Only email mode rebinds the account field, switching it to text input with the email
        // hint and hiding the area-code button, while phone mode leaves those views as they are.
        if (!isPhone) {
            phoneEdit = v.findViewById(R.id.talvavan_login_phone_number_et);
            phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            phoneEdit.setHint(R.string.talvavan_login_hint_phone1);
            areaButton = v.findViewById(R.id.talvavan_login_phone_number_area_btn);
            areaButton.setVisibility(View.GONE);
        }
        confirmBtn = v.findViewById(R.id.talvavan_login_confirm_btn);
        confirmBtn.setOnClickListener(this);
        confirmBtn.setText(R.string.talvavan_login_login_save);
    }

    /**
     * 提交第三方账号信息、手机号（或邮箱）与验证码进行绑定
     */
    protected void submitBind() {
        ThirdUserInFo userInFo = (ThirdUserInFo) getArguments().getSerializable("data");
        // Nothing is submitted when there is no ThirdUserInFo under "data".
        if (userInFo == null) {
            return;
        }
        String code = verifyEdit.getText().toString().trim();
        // Phone mode sends getAccount(), and email mode sends getPhoneInput().
        loginHelper.bindThirdParty(getActivity(), userInFo, isPhone ? getAccount() : getPhoneInput(), code);
    }

    /**
     * 执行初始化标题的操作
     */
    protected void setupTitle() {
        if (isPhone) {
            getTitleBar().setTitle(R.string.talvavan_login_hint_phone_9);
        } else {
            getTitleBar().setTitle(R.string.talvavan_login_hint_phone_90);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginHelper = new LoginManager();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be present. A missing or different "type" leaves phone mode, and the flag
        // is set before setupTitle and initViews2 read it.
        String type = getArguments().getString("type");
        if ("email".equals(type)) {
            isPhone = false;
        }
        setupTitle();
        initViews2(view);
    }

}

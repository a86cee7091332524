/*
 * Builds the registration form on top of LoginCommonFragment's account and verification-code
 * fields. It adds a password field with a visibility toggle, an agreement checkbox and a switch to
 * the login screen. onViewCreated sets the title bar, decides from the device country code whether
 * the form runs in Chinese mode, and configures the inputs to match. The confirm action reaches
 * login(), which stops until the agreement box is checked and then sends the account, code and
 * password to the shared presenter along with the mode flag.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.talvavan.login.R;

import app.core.AccountManager;
import app.core.DebouncedClickListener;
import app.core.DeviceInfo2;
import app.core.MessageHelper;
import app.core.RegionUtils;
import app.core.UserProfileUtils;

public class RegisterFragment extends LoginCommonFragment implements CompoundButton.OnCheckedChangeListener {

    protected ImageView passwordToggle;
    protected EditText passwordEditText;

    protected Button otherAccountButton;

    /**
     * Set once in onViewCreated and true only when the country code equals CN, ignoring case.
     * doRegister passes its negation to the presenter.
     */
    private boolean isChinese;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_register_frag, container, false);
    }

    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        // passwordEditText is assigned in initRegisterViews, so this depends on the view setup
        // having run.
        inputMethodManager.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
    }

    @Override
    public void login() {
        // Registration is blocked here. The checked-change listener does nothing, so the box's
        // state is read only at submit time.
        if (!agreeCheckBox.isChecked()) {
            MessageHelper.getInstance().showToast(getActivity(), R.string.talvavan_privacy_tip_txt);
            return;
        }
        doRegister();
    }

    @Override
    public int getSendType() {
        // Fixed send type that this screen reports to the shared base class.
        return 2;
    }

    protected void initRegisterViews(View view, boolean isChinese) {
        confirmButton.setText(R.string.talvavan_login_login_regist);

        // Chinese mode gets a phone keypad and the area selector. Otherwise the account field
        // takes free text with a different hint and no area selector. The verification-code row is
        // shown in both cases.
        if (isChinese) {
            phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);

            areaButton.setVisibility(View.VISIBLE);
            verifyLayout.setVisibility(View.VISIBLE);
        } else {
            phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            phoneEdit.setHint(R.string.talvavan_login_hint_phone1);

            areaButton.setVisibility(View.GONE);
            verifyLayout.setVisibility(View.VISIBLE);
        }

        passwordEditText = view.findViewById(R.id.talvavan_login_password_et);
        passwordToggle = view.findViewById(R.id.talvavan_login_password_iv);
        // Toggle clicks reach this fragment's onClick, which flips passwordVisible and reapplies
        // it.
        passwordToggle.setOnClickListener(this);

        passwordEditText.setHint(R.string.talvavan_login_hint_password_2);

        agreeCheckBox = view.findViewById(R.id.talvavan_login_accept_ck);
        agreeCheckBox.setOnCheckedChangeListener(this);

        otherAccountButton = view.findViewById(R.id.talvavan_login_other_account_btn);
        otherAccountButton.setOnClickListener(this);

        TextView txtPrivacy1 = view.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView txtPrivacy2 = view.findViewById(R.id.talvavan_quick_privacy_text2);

        //查看协议
        if (txtPrivacy1 != null) {
            txtPrivacy1.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onDebouncedClick(View v) {
                    AccountManager.getInstance().getLoginListener().showPrivacy(getActivity(), 1);
                }
            });
        }

        if (txtPrivacy2 != null) {
            txtPrivacy2.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onDebouncedClick(View v) {
                    AccountManager.getInstance().getLoginListener().showPrivacy(getActivity(), 2);
                }
            });
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    protected void doRegister() {
        // Both values are trimmed, so surrounding spaces are not sent. The account comes from
        // getAccount() in the base class.
        String verifyCode = verifyEdit.getText().toString().trim();
        String password = passwordEditText.getText().toString().trim();
        loginPresenter.registerUser(getActivity(), getAccount(), verifyCode, password, isChinaSelected(), !isChinese);
    }

    public void refreshPasswordVisibility() {
        // Applies the current passwordVisible flag to both the field and its toggle icon.
        UserProfileUtils.setPasswordVisible(passwordEditText, passwordToggle, passwordVisible);
    }

    protected void initTitleBar() {
        getTitleBar().setTitle(R.string.talvavan_login_login_regist_text);
        getTitleBar().setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own views first. The two ids below are the ones this screen
        // adds.
        super.onClick(view);
        if (view.getId() == R.id.talvavan_login_password_iv) {
            passwordVisible = !passwordVisible;
            refreshPasswordVisibility();
        } else if (view.getId() == R.id.talvavan_login_other_account_btn) {
            // When userConfig is null, the click does nothing and the screen stays open.
            if (userConfig != null) {
                userConfig.showLogin(getActivity());
                getActivity().finish();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();

        // Computed before initRegisterViews, so the input setup and later doRegister calls use the
        // same result.
        isChinese = "CN".equalsIgnoreCase(RegionUtils.getCountryCode(getActivity()));
        initRegisterViews(view, isChinese);

        DeviceInfo2.onEvent(getActivity(), "plug_enter_register");
    }
}

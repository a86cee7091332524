/*
 * Drives the change-password screen. onCreate creates the LoginManager, then onViewCreated sets
 * the title and wires the views in initViews4. The view setup prefills and locks the phone field
 * when the account has a phone. It also hooks up two password fields that strip anything but
 * letters and digits and cap length at 18. A single flag makes both fields show or hide their text
 * together. The inherited login action is routed to submit, which hands both passwords to the
 * LoginManager.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import app.core.AccountManager;
import app.core.LoginManager;
import app.core.UserProfileUtils;

import com.velviria.talvavan.login.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改密码
 */
public class ModifiedFragment extends LoginCommonFragment {

    /**
     * Created in onCreate, which runs before any view exists, so submit can rely on it being
     * non-null.
     */
    protected LoginManager presenter;

    protected EditText passwordEt;
    protected ImageView passwordIv;
    protected View passwordLayout;

    protected EditText passwordEt2;
    protected ImageView passwordIv2;
    protected View passwordLayout2;

    // 是否需要显示密码 默认不显示
    protected boolean passwordVisible2;
    /**
     * Its label is switched to the save text in initViews4, and its clicks go to the inherited
     * onClick via this fragment.
     */
    protected Button confirmBtn;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_modified_frag, viewGroup, false);
    }

    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();

        // Also closes the keyboard for both new-password fields, which the base class does not
        // know about.
        inputMethodManager.hideSoftInputFromWindow(passwordEt2.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(passwordEt.getWindowToken(), 0);
    }

    @Override
    public void login() {
        // The base login action is redirected here, so confirming on this screen submits a
        // password change instead of logging in.
        submit();
    }

    /**
     * Called from onViewCreated after initTitle. If the stored phone is empty the phone field
     * stays blank and editable; otherwise it shows that phone and cannot be edited.
     */
    protected void initViews4(View view) {
        String phone = AccountManager.getInstance().getPhone();
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
            phoneEdit.setEnabled(false);
        }

        confirmBtn = view.findViewById(R.id.talvavan_login_confirm_btn);
        confirmBtn.setOnClickListener(this);
        confirmBtn.setText(R.string.talvavan_login_login_save);

        // Both password layouts contain the same inner ids, so each lookup is scoped to its own
        // layout to get the matching EditText and eye icon.
        passwordLayout = view.findViewById(R.id.talvavan_login_password_layout2);
        passwordEt = passwordLayout.findViewById(R.id.talvavan_login_password_et);
        passwordIv = passwordLayout.findViewById(R.id.talvavan_login_password_iv);
        passwordIv.setOnClickListener(this);
        passwordEt.setHint(R.string.talvavan_login_hint_password_3);

        passwordLayout2 = view.findViewById(R.id.talvavan_login_password_layout3);
        passwordEt2 = passwordLayout2.findViewById(R.id.talvavan_login_password_et);
        passwordIv2 = passwordLayout2.findViewById(R.id.talvavan_login_password_iv);
        passwordIv2.setOnClickListener(this);
        passwordEt2.setHint(R.string.talvavan_login_hint_password_4);

        // 输入框只保留字母和数字
        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "ab#1" gives r = "ab1"; since it differs, setText replaces the
                // text and fires this listener again with clean text, and the return skips the
                // length check for the stale pass.
                String str = passwordEt.getText().toString();
                Pattern p = Pattern.compile("[^a-zA-Z0-9]");
                Matcher m = p.matcher(str);
                String r = m.replaceAll("").trim();
                if (!str.equals(r)) {
                    passwordEt.setText(r);
                    passwordEt.setSelection(passwordEt.getText().length());
                    return;
                }

                // 最多18位
                if (s.length() > 18) {
                    passwordEt.setText(s.subSequence(0, 18));
                    passwordEt.setSelection(18);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Applies the same letter-and-digit filter and 18-character cap to the confirmation field.
        passwordEt2.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = passwordEt2.getText().toString();
                Pattern p = Pattern.compile("[^a-zA-Z0-9]");
                Matcher m = p.matcher(str);
                String r = m.replaceAll("").trim();
                if (!str.equals(r)) {
                    passwordEt2.setText(r);
                    passwordEt2.setSelection(passwordEt2.getText().length());
                    return;
                }

                if (s.length() > 18) {
                    passwordEt2.setText(s.subSequence(0, 18));
                    passwordEt2.setSelection(18);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Both passwords are trimmed before sending; the third argument is read from verifyEdit.
     */
    protected void submit() {
        String password = passwordEt.getText().toString().trim();
        String password2 = passwordEt2.getText().toString().trim();
        String phone = verifyEdit.getText().toString().trim();
        presenter.changePassword(getActivity(), phone, password, password2);
    }

    /**
     * 更新密码是否显示的视图
     */
    public void updatePasswordVisibility() {
        // One flag drives both fields, so they always switch visibility together.
        UserProfileUtils.updatePasswordView(passwordEt, passwordIv, passwordVisible2);
        UserProfileUtils.updatePasswordView(passwordEt2, passwordIv2, passwordVisible2);
    }


    protected void initTitle() {
        // 填充顶部栏信息
        getTitleBar().setTitle(R.string.talvavan_login_modified_password_text);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tapping either eye icon flips the shared flag.
        if (v == passwordIv2 || v == passwordIv) {
            passwordVisible2 = !passwordVisible2;
            updatePasswordVisibility();
        }

    }

    @Override
    public void onCreate(Bundle inState) {
        super.onCreate(inState);

        presenter = new LoginManager();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Title first, then the views.
        initTitle();
        initViews4(view);
    }
}

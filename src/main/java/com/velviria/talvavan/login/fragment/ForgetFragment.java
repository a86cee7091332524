/*
 * Password-reset screen built on LoginCommonFragment. It inflates its own layout, relabels the
 * inherited confirm button and adds two password fields that accept only letters and digits, up to
 * 18 characters. One inherited passwordVisible flag drives both eye icons, so tapping either icon
 * shows or masks both fields together. Submitting goes through login(), which checks the agreement
 * box and then passes the account, code and both passwords to loginPresenter.resetPassword.
 * initViews3 uses the inherited confirmButton and verifyEdit fields, so it runs only after
 * super.onViewCreated.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.talvavan.login.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.AccountManager;
import app.core.DebouncedClickListener;
import app.core.UserProfileUtils;

public class ForgetFragment extends LoginCommonFragment {

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_forget_frag, container, false);
    }

    @Override
    public int getSendType() {
        return 3;
    }

    protected View passwordLayout1;
    protected View passwordLayout2;
    protected EditText password1EditText;
    protected EditText password2EditText;
    protected ImageView password1ToggleImage;
    protected ImageView password2ToggleImage;

    protected void initViews3(View contentView) {
        confirmButton.setText(R.string.talvavan_login_login_save);
        passwordLayout1 = contentView.findViewById(R.id.talvavan_login_password_layout1);
        // Both password layouts contain views with the same ids. Each lookup is scoped to its own
        // layout so the two fields and icons stay distinct.
        password1EditText = passwordLayout1.findViewById(R.id.talvavan_login_password_et);
        password1ToggleImage = passwordLayout1.findViewById(R.id.talvavan_login_password_iv);
        // This fragment handles the eye-icon clicks itself; see onClick.
        password1ToggleImage.setOnClickListener(this);
        password1EditText.setHint(R.string.talvavan_login_hint_password_3);
        passwordLayout2 = contentView.findViewById(R.id.talvavan_login_password_layout2);
        password2EditText = passwordLayout2.findViewById(R.id.talvavan_login_password_et);
        password2ToggleImage = passwordLayout2.findViewById(R.id.talvavan_login_password_iv);
        password2ToggleImage.setOnClickListener(this);
        password2EditText.setHint(R.string.talvavan_login_hint_password_4);

        password1EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole current text rather than only the changed span, and removes
                // every character outside a-z, A-Z and 0-9. Example: typing "ab#1" becomes "ab1",
                // which is written back with the cursor moved to the end.
                String all = password1EditText.getText().toString();
                Pattern p = Pattern.compile("[^a-zA-Z0-9]");
                Matcher m = p.matcher(all);
                String cleaned = m.replaceAll("").trim();
                if (!all.equals(cleaned)) {
                    // setText fires this watcher again. That nested call sees clean text and
                    // applies the length cap, so returning here avoids checking the length of text
                    // that has already been replaced.
                    password1EditText.setText(cleaned);
                    password1EditText.setSelection(password1EditText.getText().length());
                    return;
                }
                // Caps the field at 18 characters. Pasting 20 clean characters keeps the first 18;
                // the nested call from setText then sees a length of 18 and changes nothing.
                if (s.length() > 18) {
                    password1EditText.setText(s.subSequence(0, 18));
                    password1EditText.setSelection(18);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same filter and 18-character cap as the first field, applied to the confirmation field.
        password2EditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String all = password2EditText.getText().toString();
                Pattern p = Pattern.compile("[^a-zA-Z0-9]");
                Matcher m = p.matcher(all);
                String cleaned = m.replaceAll("").trim();
                if (!all.equals(cleaned)) {
                    password2EditText.setText(cleaned);
                    password2EditText.setSelection(password2EditText.getText().length());
                    return;
                }
                if (s.length() > 18) {
                    password2EditText.setText(s.subSequence(0, 18));
                    password2EditText.setSelection(18);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The agreement checkbox comes from this screen's layout. login() skips the agreement
        // check when the box is absent.
        agreeCheckBox = (CheckBox) contentView.findViewById(R.id.talvavan_quick_checkbox);
        TextView agreeTextView1 = (TextView) contentView.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView agreeTextView2 = (TextView) contentView.findViewById(R.id.talvavan_quick_privacy_text2);
        // The privacy links are optional in the layout. When present, they open the privacy page
        // with 1 or 2 through the login listener.
        if (agreeTextView1 != null) {
            agreeTextView1.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onDebouncedClick(View v) {
                    AccountManager.getInstance().getLoginListener().showPrivacy(getActivity(), 1);
                }
            });
        }
        if (agreeTextView2 != null) {
            agreeTextView2.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onDebouncedClick(View v) {
                    AccountManager.getInstance().getLoginListener().showPrivacy(getActivity(), 2);
                }
            });
        }
    }

    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();
        // inputMethodManager is used here without a null check, so it must be set by the time the
        // inherited call returns.
        inputMethodManager.hideSoftInputFromWindow(password1EditText.getWindowToken(), 0); //强制隐藏键盘
        inputMethodManager.hideSoftInputFromWindow(password2EditText.getWindowToken(), 0); //强制隐藏键盘
    }

    @Override
    public void login() {
        // Unchecked agreement shows a short toast and stops, and no reset request is made.
        if (agreeCheckBox != null && !agreeCheckBox.isChecked()) {
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_SHORT).show();
            return;
        }
        submitForm();
    }

    protected void submitForm() {
        String checkCode = verifyEdit.getText().toString().trim();
        String password1 = password1EditText.getText().toString().trim();
        String password2 = password2EditText.getText().toString().trim();
        // Passes the trimmed code, both trimmed passwords, the account from getAccount() and the
        // isChinaSelected() flag to the presenter.
        loginPresenter.resetPassword(getActivity(), getAccount(), checkCode, password1, password2, isChinaSelected());
    }

    public void updatePasswordVisibility() {
        // Applies the one shared flag to both fields, so their visibility always matches.
        UserProfileUtils.setPasswordVisible(password1EditText, password1ToggleImage, passwordVisible);
        UserProfileUtils.setPasswordVisible(password2EditText, password2ToggleImage, passwordVisible);
    }

    protected void initTitle() {
        getTitleBar().setTitle(R.string.talvavan_login_forget_password_text2);
    }

    @Override
    public void onClick(View v) {
        // Inherited click handling runs first. Only the two eye icons then flip the shared flag
        // and refresh both fields.
        super.onClick(v);
        if (v == password1ToggleImage || v == password2ToggleImage) {
            passwordVisible = !passwordVisible;
            updatePasswordVisibility();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitle();
        initViews3(view);
    }

}

/*
 * Quick-login dialog that refuses to submit until the agreement checkbox is ticked, then logs in
 * through the inherited quickLoginHelper. It inflates its own layout, points agreementCheckBox at
 * that layout's checkbox after the base setup, and wires the two privacy texts to the host login
 * listener.
 */
package com.velviria.talvavan.login.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.velviria.talvavan.login.R;

import app.core.AccountManager;
import app.core.DebouncedClickListener;

public class QuickLoginDialogFragment extends LoginCommonDialogFragment {

    /**
     * Passed as the last argument of loginByPhoneOrUsername; nothing in this class changes it from
     * true.
     */
    private boolean quickLoginFlag = true;

    private boolean checkAgreement() {
        boolean checked = agreementCheckBox.isChecked();
        if (!checked) {
            Toast.makeText(getActivity(), getString(R.string.lingji_login_fragment_tip), Toast.LENGTH_LONG).show();
        }
        return checked;
    }

    private void doQuickLogin() {
        // Keep this argument order: getPhoneNumber() goes third and the trimmed verifyCodeEditText
        // text goes fourth.
        String mobile = verifyCodeEditText.getText().toString().trim();
        String code = getPhoneNumber();
        quickLoginHelper.loginByPhoneOrUsername(getActivity(), code, mobile, true, quickLoginFlag);
    }

    @Override
    public void submitLogin() {
        if (!checkAgreement()) {
            return;
        }
        doQuickLogin();
    }

    @Override
    protected void initViews(@NonNull View view) {
        // Base setup runs first, then agreementCheckBox is rebound so checkAgreement reads this
        // layout's checkbox.
        super.initViews(view);
        agreementCheckBox = view.findViewById(R.id.talvavan_quick_checkbox);
        TextView tvPrivacy1 = view.findViewById(R.id.talvavan_quick_privacy_text1);
        TextView tvPrivacy2 = view.findViewById(R.id.talvavan_quick_privacy_text2);
        // Debounced so repeated taps do not open the page twice; the number passed to showPrivacy
        // selects which text was tapped.
        tvPrivacy1.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                AccountManager.getInstance().getLoginListener().showPrivacy(getActivity(), 1);
            }
        });
        tvPrivacy2.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onDebouncedClick(View v) {
                AccountManager.getInstance().getLoginListener().showPrivacy(getActivity(), 2);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_quick_login_dialog_layout, container, false);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Showing a dialog after state is saved or after the manager is destroyed throws an
        // IllegalStateException, so the call is silently dropped instead.
        if (fragmentManager.isDestroyed() || fragmentManager.isStateSaved()) {
            return;
        }
        super.show(fragmentManager, tag);
    }
}

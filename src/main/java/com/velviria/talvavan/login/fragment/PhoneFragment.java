/*
 * Handles either binding a phone number or changing an existing one, chosen by the boolean
 * "ext_data" argument. In change mode the user first re-enters the old number, optionally picking
 * a country from a popup list. The next button checks this against the stored phone before
 * revealing the new-number section. Binding mode shows that section at once. The inherited login
 * action sends the account and verification code. On success it saves the phone and finishes the
 * activity with the new number as its result.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.core.AccountManager;
import app.core.AppContextHolder;
import app.core.InputValidator;
import app.core.MessageHelper;
import com.lzy.okgo.callback.StringCallback;

import com.lzy.okgo.utils.HttpErrorUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.LoginJsonParser;
import com.velviria.talvavan.login.view.CountryListView;
import com.lzy.okgo.model.Response;

/**
 * 重置手机
 */
public class PhoneFragment extends LoginCommonFragment {

    protected Button areaBtn;
    protected EditText phoneEt;
    protected PopupWindow areaPopup;
    protected CountryListView countryList;

    /**
     * Shared message helper used for the success and error messages.
     */
    protected MessageHelper toast = MessageHelper.getInstance();

    /**
     * Read from the arguments in onViewCreated; it selects the title, button text, visible section
     * and success message.
     */
    protected boolean isBinding;

    /**
     * Index of the country chosen in the old-number popup; nextBtn treats 0 as China.
     */
    protected int countryIndex2;

    protected LinearLayout bindingContainer;
    protected LinearLayout oldContainer;
    protected View oldLayout;
    protected Button nextBtn;
    /**
     * Dialing code taken from countryNums for the chosen country; it is prefixed to a non-China
     * old number before comparison.
     */
    protected int areaCode;
    protected String oldPhone;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_phone_fragment, viewGroup, false);
    }

    @Override
    protected void hideKeyboard() {
        super.hideKeyboard();

        // Also hides the keyboard for the old-number field, which the base class does not handle.
        inputMethodManager.hideSoftInputFromWindow(phoneEt.getWindowToken(), 0);
    }

    @Override
    public void login() {
        requestPhoneChange();
    }

    @Override
    public int getSendType() {
        return 4;
    }

    protected void requestPhoneChange() {

        // The account comes from the inherited getAccount and the code from verifyEdit. The
        // progress shown here is dismissed in both the error and success callbacks.
        final String account = getAccount();
        String code = verifyEdit.getText().toString().trim();
        loginPresenter.showProgress(getActivity());

        loginPresenter.requestSmsCode(getActivity(), isChinaSelected(), account, code, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                // 关闭Loading
                loginPresenter.dismissProgress();
                toast.showError(getActivity(), HttpErrorUtil.getErrorInfo(response).getMsg());
            }

            @Override
            public void onSuccess(Response<String> response) {
                // 关闭Loading
                loginPresenter.dismissProgress();
                // The success message reflects whether this was a binding or a change.
                if (isBinding) {
                    toast.showMessage(getActivity(), R.string.talvavan_login_hint_binding_succ);
                } else {
                    toast.showMessage(getActivity(), R.string.talvavan_login_hint_change_succ);
                }
                // 保存并返回
                saveAndFinish(account);
            }
        });

    }

    /**
     * The phone is saved first. With no activity it stops there; otherwise the activity returns
     * RESULT_OK with the phone under "ext_data" and finishes.
     */
    protected void saveAndFinish(String phone) {
        Activity activity = getActivity();
        // The server has taken the new phone, so it is saved even when the page is already gone.
        LoginJsonParser.savePhone(activity != null ? activity : AppContextHolder.getInstance().getContext(), phone);
        // Setting the result and finishing both need a live activity.
        if (activity == null) {
            return;
        }

        Intent dataIntent = new Intent();
        dataIntent.putExtra("ext_data", phone);
        activity.setResult(Activity.RESULT_OK, dataIntent);

        activity.finish();
    }

    protected void updateTitle(boolean binding) {
        // 填充顶部栏信息
        if (binding) {
            getTitleBar().setTitle(R.string.talvavan_login_hint_phone_4);
        } else {
            getTitleBar().setTitle(R.string.talvavan_login_hint_phone_5);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == areaBtn) {

            // The keyboard is closed before the country list opens at the bottom of the scroll
            // view.
            hideKeyboard();

            areaPopup.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);

        } else if (v == nextBtn) {
            hideKeyboard();
            // A non-China number gets "00" plus the area code in front. For example, code 44 and
            // input 1234 become "00441234", and that is the string validated and compared.
            boolean isChina = countryIndex2 == 0;
            String account = phoneEt.getText().toString().trim();
            if (!isChina) {
                account = "00" + String.valueOf(areaCode) + account;
            }
            if (!InputValidator.checkPhone(getActivity(), countryIndex2 == 0, account)) {
                return;
            }
            // The comparison with the stored phone is exact. A non-China entry only matches if the
            // stored phone uses the same "00"+code form.
            if (!account.equals(oldPhone)) {
                MessageHelper.getInstance().showError(getActivity(), "输入的原手机号码不对");
                return;
            }
            // Passing both checks only swaps sections; no request is sent until the confirm
            // action.
            oldContainer.setVisibility(View.GONE);
            bindingContainer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // A missing key yields false, which selects change mode.
        isBinding = bundle.getBoolean("ext_data");
        updateTitle(isBinding);

        oldContainer = view.findViewById(R.id.talvavan_login_binding_old_container);
        bindingContainer = view.findViewById(R.id.talvavan_login_binding_container);
        TextView oldPhoneTv = view.findViewById(R.id.talvavan_login_binding_phone_tip_tv);

        phoneEdit.setHint(R.string.talvavan_login_hint_phone_8);

        oldPhone = AccountManager.getInstance().getPhone();

        // Binding mode skips the old-number step entirely.
        if (isBinding) {
            bindingContainer.setVisibility(View.VISIBLE);
            oldContainer.setVisibility(View.GONE);
            oldPhoneTv.setText(R.string.talvavan_login_hint_phone_10);
        } else {
            bindingContainer.setVisibility(View.GONE);
            oldContainer.setVisibility(View.VISIBLE);
            oldPhoneTv.setText(getString(R.string.talvavan_login_hint_phone_11, oldPhone));
        }
        // 确认按钮
        if (isBinding) {
            confirmButton.setText(R.string.talvavan_login_hint_phone_6);
        } else {
            confirmButton.setText(R.string.talvavan_login_hint_phone_7);
        }



        oldLayout = view.findViewById(R.id.talvavan_login_phone_old_layout);
        // The old-number field is looked up inside oldLayout. It is the field nextBtn checks,
        // distinct from the inherited phoneEdit.
        phoneEt = oldLayout.findViewById(R.id.talvavan_login_phone_number_et);
        phoneEt.setHint(R.string.talvavan_login_hint_phone);
        areaBtn = oldLayout.findViewById(R.id.talvavan_login_phone_number_area_btn);

        // 下面设置区域选择的信息
        areaBtn.setOnClickListener(this);
        nextBtn = oldContainer.findViewById(R.id.talvavan_login_old_confirm_btn);
        nextBtn.setOnClickListener(this);
        nextBtn.setText("下一步");
        // 初始化弹窗
        if (areaPopup == null) {
            areaPopup = new PopupWindow();
            areaPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            areaPopup.setHeight((int) (screenSize.y * 0.5f));
            areaPopup.setBackgroundDrawable(new ColorDrawable(0));
            areaPopup.setFocusable(true);
            areaPopup.setOutsideTouchable(true);
        }

        if (countryList == null) {
            countryList = new CountryListView(getActivity());
        }

        // Each view creation resets the selection index to the first entry.
        countryIndex2 = 0;
        areaCode = countryNums[countryIndex];

        countryList.setItemClick(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View rootView, int index, long id) {
                // Choosing a country updates the index, dialing code and button label, then closes
                // the popup.
                countryIndex2 = index;
                areaCode = countryNums[index];
                areaBtn.setText(countryShowNames[index]);
                areaPopup.dismiss();
            }
        });

        // The list items and popup content are reset on every view creation.
        countryList.setItems(countryNames);
        areaPopup.setContentView(countryList);
    }
}

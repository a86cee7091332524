/*
 * Collects a phone number and a problem description and submits them as a support request.
 * Third-party user data from the arguments is attached when present. The confirm button checks
 * that both fields are filled, shows a progress dialog and calls AccountApi.submitWorkInfo; the
 * error and success callbacks each dismiss that dialog and show a toast. A second button opens
 * customer service through the login listener.
 */
package com.velviria.talvavan.login.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lzy.okgo.utils.HttpErrorUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.base.BaseLoginFragment;
import com.velviria.talvavan.login.http.ThirdUserInFo;

import app.core.AccountApi;
import app.core.AccountManager;
import com.lzy.okgo.callback.StringCallback;
import app.core.ToastUtils;
import com.lzy.okgo.model.Response;

public class SendErrorFragment extends BaseLoginFragment {

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.talvavan_senderror_frag, container, false);
    }

    protected void initTitle() {
        getTitleBar().setTitle("提交工单");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitle();

        EditText phoneEdit = view.findViewById(R.id.edt_phone);
        EditText remarkEdit = view.findViewById(R.id.edt_beizhu);
        view.findViewById(R.id.talvavan_login_confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, so an empty phone is reported before an empty
                // description. The texts are not trimmed, so a field holding only spaces passes.
                if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    ToastUtils.show(getActivity(), "请输入手机号码");
                    return;
                }

                if (TextUtils.isEmpty(remarkEdit.getText().toString())) {
                    ToastUtils.show(getActivity(), "请输入您的问题");
                    return;
                }

                Bundle arguments = getArguments();
                // Stays null when the fragment has no arguments or no "data" entry, and is passed
                // to the request unchanged.
                ThirdUserInFo thirdUserInFo = null;
                if (arguments != null) {
                    thirdUserInFo = (ThirdUserInFo) arguments.getSerializable("data");
                }

                // Dismissed in the request callbacks below, on error and on success alike.
                ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.show();

                AccountApi.submitWorkInfo(getActivity(),
                        phoneEdit.getText().toString(),
                        remarkEdit.getText().toString(),
                        thirdUserInFo,
                        new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        dialog.dismiss();
                        // Shows the message that HttpErrorUtil extracts from the failed response.
                        ToastUtils.show(getActivity(), HttpErrorUtil.getErrorInfo(response).getMsg());
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        dialog.dismiss();
                        // Only the dialog closes on success; the screen itself stays open.
                        ToastUtils.show(getActivity(), "提交成功");
                    }
                });

            }
        });

        //客服
        view.findViewById(R.id.talvavan_login_kefu_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountManager.getInstance().getLoginListener().openCustomerService(getActivity());
            }
        });
    }
}

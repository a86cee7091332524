/*
 * Callback for the cancellation code check. A success logs the user out through AccountManager,
 * then sets RESULT_OK and finishes the fragment's activity. Finish, error and failure do nothing.
 */
package com.velviria.talvavan.login.fragment;

import android.app.Activity;

import app.core.AccountManager;
import app.core.ApiResponse;
import app.core.Error;
import app.core.ResultCallback5;

/**
 * 注销验证通过后退出登录并关闭页面
 */
public final class LogoutCallback implements ResultCallback5<String> {

    final CancellationConfirmFragment fragment;

    LogoutCallback(CancellationConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError(ApiResponse data) {

    }

    @Override
    public void onFailure(Error error) {

    }

    @Override
    public void onSuccess(String user) {
        AccountManager.getInstance().logout(this.fragment.getActivity());

        // The activity is read again before each step and skipped when the fragment is no longer
        // attached.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
        }

        activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();

        }
    }
}

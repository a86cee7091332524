/*
 * Receives the activity result that gmPay launches. It keeps the activity and the pay callback and
 * passes the result code and data intent to ActivityChecker.onPayResult, with null as the last
 * argument.
 */
package com.wz.platform.home.controler;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.core.ActivityChecker;
import core.PayResultCallback;

public final class CangBaoGeEventHandle$gmPay$lambda$1$$inlined$registerForActivityResult$1<O> implements ActivityResultCallback<ActivityResult> {
    final PayResultCallback $payCallback;
    final FragmentActivity $this_apply;

    public CangBaoGeEventHandle$gmPay$lambda$1$$inlined$registerForActivityResult$1(FragmentActivity fragmentActivity, PayResultCallback payResultCallback) {
        this.$this_apply = fragmentActivity;
        this.$payCallback = payResultCallback;
    }

    /**
     * Called from onActivityResult; it uses only the code and data of the ActivityResult.
     */
    public final void handleActivityResult(ActivityResult activityResult) {
        ActivityChecker.onPayResult(this.$this_apply, activityResult.getResultCode(), activityResult.getData(), this.$payCallback, null);
    }

    @Override
    public void onActivityResult(ActivityResult activityResult) {
        handleActivityResult(activityResult);
    }
}

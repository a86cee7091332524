/*
 * Receives the result of the subscription payment started by MonthFortuneSubViewModel; failure and
 * cancel are ignored. On success it logs an event, shows a loading indicator if the activity
 * implements LoadingView, and asks FortuneCalendarHelper to unlock after a delay, then dismisses
 * the indicator and runs onSubSuccessCallback.
 */
package com.wz.platform.common.vm;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;

import app.core.EventTracker;
import app.core.FortuneCalendarHelper;
import kotlin.jvm.functions.Function0;
import app.core.LoadingView;
import app.core.PayCallback;
import kotlin.Unit;

public final class SubscribeListener implements PayCallback {
    final FragmentActivity activity;
    final Function0<Unit> onSubSuccessCallback;

    SubscribeListener(FragmentActivity activity, Function0<Unit> onSubSuccessCallback) {
        this.activity = activity;
        this.onSubSuccessCallback = onSubSuccessCallback;
    }

    /**
     * There is nothing to undo here, because loading is shown only in onSuccess.
     */
    @Override
    public void onFailure(String s) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSuccess(String orderId) {
        EventTracker.trackEvent("month_sub_page_sub_success|\u6708\u8fd0\u52bf\u8ba2\u9605\u9875\u8ba2\u9605\u6210\u529f");

        if (activity instanceof LoadingView) {
            ((LoadingView) activity).showLoading();
        }
        // Dismissal and the success callback run only when this lambda is invoked, so the caller
        // hears of success after the unlock step.
        FortuneCalendarHelper.INSTANCE.unlockAfterDelay(activity, () -> {
            if (activity instanceof LoadingView) {
                ((LoadingView) activity).dismissLoading();
            }
            onSubSuccessCallback.invoke();
            return Unit.INSTANCE;
        });
    }
}

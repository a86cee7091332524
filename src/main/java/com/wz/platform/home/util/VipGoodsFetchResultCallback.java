/*
 * Turns an activity result into a no-argument success callback for
 * HomeIntentHelper.goVipGoodsFetch. The callback runs only when the launched page returns
 * RESULT_OK, and it receives none of the result data; cancel and other codes are silently ignored.
 */
package com.wz.platform.home.util;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function0;

public final class VipGoodsFetchResultCallback<O> implements ActivityResultCallback {
    final Function0 successCallback;

    public VipGoodsFetchResultCallback(Function0 callback) {
        this.successCallback = callback;
    }

    public final void handleResult(ActivityResult activityResult) {
        int resultCode = activityResult.getResultCode();
        Intent data = activityResult.getData();
        if (resultCode == Activity.RESULT_OK) {
            this.successCallback.invoke();
        }
    }

    /**
     * Launcher entry point; casts the raw result to ActivityResult before checking its code.
     */
    @Override
    public void onActivityResult(Object it) {
        handleResult((ActivityResult) it);
    }
}

/*
 * Adapts an activity-result callback to a two-argument Kotlin function. When a result arrives,
 * onActivityResult casts it to ActivityResult, and handleResult passes the result code and the
 * returned Intent to the stored function. PreInitApplicationManager.openWebPage creates one for
 * each launch, wrapping the caller's callback.
 */
package com.wz.platform.home.manager;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function2;

public final class PreInitApplicationManager$goPayPalPayWeb$$inlined$registerForActivityResult$1<O> implements ActivityResultCallback {
    final Function2 callback;

    public PreInitApplicationManager$goPayPalPayWeb$$inlined$registerForActivityResult$1(Function2 function2) {
        this.callback = function2;
    }

    public final void handleResult(ActivityResult it) {
        Function2 callback = this.callback;
        // The int result code is boxed to Integer because Function2 takes objects. The Intent
        // comes from ActivityResult.getData and can be null when the launched activity returned no
        // data.
        Integer value = it.getResultCode();
        Intent intent = it.getData();
        callback.invoke(value, intent);
    }

    @Override
    public void onActivityResult(Object obj) {
        // The cast assumes the launcher delivers ActivityResult objects; any other result type
        // would throw ClassCastException here.
        handleResult((ActivityResult) obj);
    }
}

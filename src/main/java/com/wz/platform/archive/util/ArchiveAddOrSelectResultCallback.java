/*
 * Turns an activity result into a call of a one-argument Kotlin function. onActivityResult casts
 * the raw result to ActivityResult, and handleActivityResult passes its data Intent on only when
 * the result code is RESULT_OK.
 */
package com.wz.platform.archive.util;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

public final class ArchiveAddOrSelectResultCallback<O> implements ActivityResultCallback {
    final Function1 callback;

    public ArchiveAddOrSelectResultCallback(Function1 function1) {
        this.callback = function1;
    }

    public final void handleActivityResult(ActivityResult activityResult) {
        int resultCode = activityResult.getResultCode();
        Intent data = activityResult.getData();
        // Cancelled or other result codes, and a null callback, are ignored. data may still be null.
        if (resultCode == Activity.RESULT_OK && this.callback != null) {
            this.callback.invoke(data);
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // The cast throws ClassCastException if the launcher delivers anything other than an
        // ActivityResult.
        handleActivityResult((ActivityResult) o);
    }
}

// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks.Tasks): only a task that has already failed
// with the given exception, which is all the Huawei IAP stand-in answers.
package com.huawei.hmf.tasks;

import android.app.Activity;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> fromException(final Exception exception) {
        return new Task<TResult>() {
            @Override
            public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<TResult> listener) {
                return this;
            }

            @Override
            public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
                listener.onFailure(exception);
                return this;
            }

            @Override
            public Task<TResult> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
                return this;
            }
        };
    }
}

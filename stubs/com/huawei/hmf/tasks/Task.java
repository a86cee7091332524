// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks.Task, served only by Huawei's own repository):
// the members the app calls, for the tasks of the Huawei IAP stand-in, which never succeed.
package com.huawei.hmf.tasks;

import android.app.Activity;

public abstract class Task<TResult> {
    public abstract Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener);

    public abstract Task<TResult> addOnCanceledListener(Activity activity, OnCanceledListener listener);
}

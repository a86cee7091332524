// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks.OnCanceledListener).
package com.huawei.hmf.tasks;

public interface OnCanceledListener {
    void onCanceled();
}

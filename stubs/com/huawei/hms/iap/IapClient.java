// Stand-in for Huawei IAP (com.huawei.hms.iap.IapClient): the IAP environment is never ready here,
// isEnvReady answers with a task that has failed.
package com.huawei.hms.iap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.iap.entity.IsEnvReadyResult;

public class IapClient {
    IapClient() {
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        return Tasks.fromException(new Exception("Huawei IAP is not available"));
    }
}

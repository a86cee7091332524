// Stand-in for Huawei IAP (com.huawei.hms.iap.entity.IsEnvReadyResult); no member is called.
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
}

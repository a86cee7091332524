// Stand-in for the UnionPay TSM SDK's com.unionpay.tsmservice.request.AppUnlockRequestParams (UnionPay isn't
// served): one request's parameters; callers pass it on without reading a field, so it holds none.
package com.unionpay.tsmservice.request;

public class AppUnlockRequestParams extends RequestParams {
}

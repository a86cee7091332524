// Stand-in for the UnionPay TSM SDK's com.unionpay.tsmservice.request.SendApduRequestParams (UnionPay isn't
// served): one request's parameters; callers pass it on without reading a field, so it holds none.
package com.unionpay.tsmservice.request;

public class SendApduRequestParams extends RequestParams {
}

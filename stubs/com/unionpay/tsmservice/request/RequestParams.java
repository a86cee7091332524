// Stand-in for the UnionPay TSM SDK's com.unionpay.tsmservice.request.RequestParams (UnionPay isn't
// served): the base of the TSM service's request parameters; callers pass requests on without
// reading a field, so it holds none.
package com.unionpay.tsmservice.request;

public class RequestParams {
}

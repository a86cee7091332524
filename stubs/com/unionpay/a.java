// Stand-in for the UnionPay SDK's entry class com.unionpay.a (part of the UnionPay pay stand-in):
// only the field that callers read to see that the SDK is on the class path.
package com.unionpay;

public class a {
    public static int ai;
}

package com.wz.platform.base.impl;

import app.core.AccountManager;
import app.core.AppContext;

/**
 * What the web pages' orders are placed under: the app's pay app id, the signed-in user and the
 * coupon app id and rule of the web checkout.
 */
public final class SessionInfo {

    private SessionInfo() {
    }

    public static String appId() {
        return AppContext.environment.runtime().getAppId();
    }

    /** Null when nobody is signed in. */
    public static String userId() {
        return AccountManager.getInstance().getUserId();
    }

    /** The coupon app id the app's checkouts use (as PayParamsKt.fillParams sets it). */
    public static String couponAppId() {
        return "4";
    }

    /** The coupon rule of orders placed from a web page. */
    public static String couponRule() {
        return "0728005";
    }
}

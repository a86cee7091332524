/*
 * Lets web pages ask the app for common parameters, online or last or current user data, app info
 * and device info. Each method builds a JSON object with an inherited helper and sends it to the
 * page's named callback through callJs with a success status. It then returns the same object as a
 * string, so the page gets the data both ways.
 */
package com.wz.platform.base.impl;

import android.webkit.WebView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import app.core.BaseJsBridge;

import oms.mmc.web.WebIntentParams;
import oms.mmc.web.jscall.JsCallStatus;

import org.json.JSONObject;

/**
 * Java类说明：js 交互对象，向 js 提供公共参数、用户、应用和设备信息，并把结果回调给 js 端。
 * */

@StabilityInferred(parameters = 1)
public class BaseSimJsCallJavaImpl extends BaseJsBridge {

    /**
     * Passes all four arguments to BaseJsBridge, which supplies the webView field and the JSON
     * helpers used below.
     */
    public BaseSimJsCallJavaImpl(FragmentActivity activity, Class<?> webActivity, WebView webView, WebIntentParams params) {
        super(activity, webActivity, webView, params);
    }

    @Override
    public String MMCGetCommonParams(String callBackName) {
        // The same JSONObject goes to the callback and to the return value, so the two always
        // match.
        JSONObject json = getCommonJson();
        callJs(webView, callBackName, 1, json, JsCallStatus.successCode());
        return json.toString();
    }

    @Override
    public String MMCOnlineGetUserInfo(String isFrushToken, String callBackName) {
        // isFrushToken is passed to getOnlineUserJson unchanged; this class does not read it.
        JSONObject json = getOnlineUserJson(isFrushToken);
        callJs(webView, callBackName, 1, json, JsCallStatus.successCode());
        return json.toString();
    }

    @Override
    public String getAppInfo(String callback) {
        JSONObject json = getAppJson();
        callJs(webView, callback, 1, json, JsCallStatus.successCode());
        return json.toString();
    }

    @Override
    public String getDeviceInfo(String callbackMethod) {
        JSONObject json = getDeviceJson();
        callJs(webView, callbackMethod, 1, json, JsCallStatus.successCode());
        return json.toString();
    }

    @Override
    public String getLastUserInfoFromApp(String callback) {
        JSONObject json = getLastUserJson();
        callJs(webView, callback, 1, json, JsCallStatus.successCode());
        return json.toString();
    }


    @Override
    public String getUserInfo(String callbackMethod) {
        JSONObject json = getUserJson();
        callJs(webView, callbackMethod, 1, json, JsCallStatus.successCode());
        return json.toString();
    }
}

package oms.mmc.web;

import android.webkit.JavascriptInterface;

import org.json.JSONException;

import com.wz.platform.base.impl.WzSimJsCallJavaImpl;
import com.wz.platform.compass.modules.house.jscall.HouseJsCallJavaImpl;

import core.JsCallJavaBridge;
import oms.mmc.web.jscall.BaseSimJsCallJavaImpl;

/**
 * The object a web page reaches as "lingjiWebApp": each call of the page is handed to the app's
 * JS bridge. The calls beyond the bridge's own (on-line data, closing the page, saving a picture,
 * paying, back press and sensor) reach bridges built on BaseSimJsCallJavaImpl.
 * The house compass's animation end and an H5 pay page's status reach the house and Wz bridges.
 */
public class MMCJsCallJava {

    protected final JsCallJavaBridge callJava;

    public MMCJsCallJava(JsCallJavaBridge callJava) {
        this.callJava = callJava;
    }

    private BaseSimJsCallJavaImpl sim() {
        return callJava instanceof BaseSimJsCallJavaImpl ? (BaseSimJsCallJavaImpl) callJava : null;
    }

    @JavascriptInterface
    public String getAppInfo(String callBackId) {
        return callJava.getAppInfo(callBackId);
    }

    @JavascriptInterface
    public String getDeviceInfo(String callBackId) {
        return callJava.getDeviceInfo(callBackId);
    }

    @JavascriptInterface
    public String getUserInfo(String callBackId) {
        return callJava.getUserInfo(callBackId);
    }

    @JavascriptInterface
    public String getLastUserInfoFromApp(String callBackId) {
        return callJava.getLastUserInfoFromApp(callBackId);
    }

    @JavascriptInterface
    public String MMCGetCommonParams(String callBackId) {
        return callJava.MMCGetCommonParams(callBackId);
    }

    @JavascriptInterface
    public String MMCOnlineGetUserInfo(String value, String callBackId) {
        return callJava.MMCOnlineGetUserInfo(value, callBackId);
    }

    @JavascriptInterface
    public void MMCLogin(String callBackId) {
        callJava.MMCLogin(callBackId);
    }

    @JavascriptInterface
    public void MMCLogout() {
        callJava.MMCLogout();
    }

    @JavascriptInterface
    public void MMCGoto(String value, String callBackId) {
        callJava.MMCGoto(value, callBackId);
    }

    @JavascriptInterface
    public void MMCShare(String value, String callBackId) {
        callJava.MMCShare(value, callBackId);
    }

    @JavascriptInterface
    public void MMCOnlinePay2(String value, String callBackId) {
        if (sim() != null) sim().MMCOnlinePay2(value, callBackId);
    }

    @JavascriptInterface
    public void getOnLineData(String key, String callBackId) {
        try {
            if (sim() != null) sim().getOnLineData(key, callBackId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void finishWebAct(String callBackId) {
        if (sim() != null) sim().finishWebAct(callBackId);
    }

    @JavascriptInterface
    public void savePictureWithBase64(String json, String callBackId) {
        if (sim() != null) sim().savePictureWithBase64(json, callBackId);
    }

    @JavascriptInterface
    public void setBackPressedSupport(String f) {
        if (sim() != null) sim().setBackPressedSupport(f);
    }

    @JavascriptInterface
    public void setSensorStatus(String value, String callBackId) {
        try {
            if (sim() != null) sim().setSensorStatus(value, callBackId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void compassAnimationEnd(String args) {
        if (callJava instanceof HouseJsCallJavaImpl) ((HouseJsCallJavaImpl) callJava).compassAnimationEnd(args);
    }

    @JavascriptInterface
    public void h5PayStatusNotice(String cmd, String param) {
        if (callJava instanceof WzSimJsCallJavaImpl) ((WzSimJsCallJavaImpl) callJava).h5PayStatusNotice(cmd, param);
    }
}

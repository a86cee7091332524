package core;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import oms.mmc.web.WebIntentParams;

/**
 * What a web page can ask of the app through the JS bridge: app, device and user info, common
 * parameters, login, logout, going to a native page and sharing. Each call answers the page
 * through the named callback.
 */
public interface JsCallJavaBridge {

    /**
     * Ties the bridge to the page it serves.
     */
    void setData(FragmentActivity activity, Class<?> targetWebActivityClass, WebView webView, WebIntentParams params);

    String getAppInfo(String callBackId);

    String getDeviceInfo(String callBackId);

    String getUserInfo(String callBackId);

    String getLastUserInfoFromApp(String callBackId);

    String MMCGetCommonParams(String callBackId);

    String MMCOnlineGetUserInfo(String value, String callBackId);

    void MMCLogin(String callBackId);

    void MMCLogout();

    void MMCGoto(String value, String callBackId);

    void MMCShare(String value, String callBackId);
}

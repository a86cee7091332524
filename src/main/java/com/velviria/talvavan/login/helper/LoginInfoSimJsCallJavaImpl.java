/*
 * Supplies the app, device and user JSON objects that the base web bridge class hands to page
 * scripts, building a fresh object on every call. The app and device getters read the inherited
 * params and context fields, which the four-argument constructor passes to the base class. The
 * user getter branches on the account manager's login state. A signed-in user gets profile fields,
 * the token and a VIP period, while a visitor gets only two identifiers.
 */
package com.velviria.talvavan.login.helper;

import android.os.Build;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import app.core.AppInfoUtils;
import app.core.AccountManager;
import app.core.DataPickStore;
import app.core.DeviceInfo;
import app.core.DeviceInfo2;
import app.core.DeviceSnUtil;
import com.google.gson.Gson;
import app.core.VisitorReporter;

import oms.mmc.web.WebIntentParams;
import oms.mmc.web.jscall.BaseSimJsCallJavaImpl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录信息处理
 * <p>
 */

public class LoginInfoSimJsCallJavaImpl extends BaseSimJsCallJavaImpl {

    public LoginInfoSimJsCallJavaImpl() {

    }

    /**
     * Passes the hosting activity, target class, web view and intent parameters straight to the
     * base class, which supplies the params and context fields read by the getters below.
     */
    public LoginInfoSimJsCallJavaImpl(FragmentActivity activity, Class<?> cls, WebView webView,
                                      WebIntentParams webIntentParams) {
        super(activity, cls, webView, webIntentParams);
    }

    // app相关信息
    @Override
    public JSONObject getAppJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The plugin id is the plugin name and the package name joined by an at sign, and the
            // device getter repeats the same value so both objects carry it.
            jsonObject.put("pluginid", params.getPluginName() + "@" + context.getPackageName());
            jsonObject.put("appname", params.getAppName());
            jsonObject.put("appversion", AppInfoUtils.getVersionName(context));
            jsonObject.put("marketId", DeviceInfo2.getMarketId(this.context));
            jsonObject.put("ltvId", VisitorReporter.getInstance().getLtvId(context));
            jsonObject.put("visitorId", VisitorReporter.getInstance().getVisitorId(context)); // 游客ID
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    // 手机相关信息
    @Override
    public JSONObject getDeviceJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pluginid", params.getPluginName() + "@" + context.getPackageName());
            jsonObject.put("udid", DeviceSnUtil.getUdid(context));
            jsonObject.put("deviceid", DeviceInfo.getDeviceId(context));
            jsonObject.put("module", Build.MODEL);
            jsonObject.put("language", DeviceInfo.getLanguage(context));
            jsonObject.put("area", DeviceInfo.getArea(context));
            jsonObject.put("systemversion", Build.VERSION.RELEASE);
            jsonObject.put("platform", "2");
            jsonObject.put("bigDataId", params.getBigDataId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    // 用户相关信息
    @Override
    public JSONObject getUserJson() {
        JSONObject jsonObject = new JSONObject();
        AccountManager accountManager = AccountManager.getInstance();
        if (accountManager.isLogin()) {
            TalvavanUserInFo userInfo = accountManager.getUserInfo();
            // One catch covers every put, so a failure partway through leaves only the keys
            // written so far; the caller still gets a non-null object.
            try {
                jsonObject.put("userid", userInfo.getUserId());
                jsonObject.put("username", userInfo.getAccount());
                jsonObject.put("nickname", userInfo.getNickName());
                jsonObject.put("birthday", userInfo.getBirthday());
                jsonObject.put("country", userInfo.getArea());
                jsonObject.put("email", userInfo.getEmail());
                jsonObject.put("avatar", userInfo.getAvatar());
                jsonObject.put("marriagestatus", userInfo.getMarried());
                jsonObject.put("mobilephone", userInfo.getPhone());
                jsonObject.put("score", userInfo.getScore());
                jsonObject.put("sex", userInfo.getGender());
                jsonObject.put("workstatus", userInfo.getWorkStatus());
                jsonObject.put("token", accountManager.getToken());
                jsonObject.put("userCenterId", userInfo.getUserCenterId()); // 新的id统一标识
                jsonObject.put("ltvId", DataPickStore.getInstance().getAppLtvId()); // 新的id统一标识

                // The vip value is a JSON string, not a nested object. Gson serializes VipPeriod
                // by its field names, giving text with vipStartDate and vipEndDate keys, and
                // leaves out a null date under its default settings. A non-VIP user gets the
                // two-character string {}.
                if (accountManager.getUserInfo().isVip()) {
                    VipPeriod vipPeriod = new VipPeriod();
                    vipPeriod.setVipStartDate(accountManager.getUserInfo().getVipStartDate());
                    vipPeriod.setVipEndDate(accountManager.getUserInfo().getVipEndDate());
                    String json = new Gson().toJson(vipPeriod);
                    jsonObject.put("vip", json);
                } else {
                    jsonObject.put("vip", "{}");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 游客
            try {
                // In the visitor branch, visitorId comes from DataPickStore's user center id
                // rather than from VisitorReporter as in the app JSON.
                jsonObject.put("visitorId", DataPickStore.getInstance().getUserCenterId()); // 游客ID
                jsonObject.put("ltvId", DataPickStore.getInstance().getAppLtvId()); // 新的id统一标识
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * Holds only the two VIP date strings so Gson can turn them into the vip payload; it has
     * setters but no getters because it is read only through serialization.
     */
    public static final class VipPeriod {
        private String vipStartDate;
        private String vipEndDate;

        public final void setVipEndDate(String str) {
            this.vipEndDate = str;
        }

        public final void setVipStartDate(String str) {
            this.vipStartDate = str;
        }
    }

}

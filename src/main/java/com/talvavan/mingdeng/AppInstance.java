package com.talvavan.mingdeng;

import android.app.Activity;
import android.content.Context;

import com.talvavan.mingdeng.model.GroupLampDetailData;
import com.talvavan.mingdeng.model.LampDetailData;
import com.talvavan.mingdeng.model.MyLampModel;
import com.talvavan.pay.model.PayParams;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import app.core.AccountManager;
import app.core.MarketChannelHelper;
import app.core.VipManager;
import core.MingdengEventListener;

/**
 * The prayer-lamp module's settings as the app sets them at start-up (app id, keys, switches) and
 * its bridge to the app: the callback that pays for lamps, opens pages and records the first
 * lamp. The account and channel come from the app's own helpers.
 */
public final class AppInstance {

    private static final AppInstance instance = new AppInstance();

    private String appId;
    private boolean debugMode;
    private boolean loginEnabled;
    private boolean showDialog;
    private boolean autoLogin;
    private String daDeKey;
    private boolean fromUmeng;
    private String license;
    private MingdengCallback callback;
    private MingdengEventListener eventListener;

    private AppInstance() {
    }

    public static AppInstance getInstance() {
        return instance;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    /** Coupons of the lamp orders are the app's shared coupons (coupon app id "4"). */
    public String getCouponAppId() {
        return "4";
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setLoginEnabled(boolean loginEnabled) {
        this.loginEnabled = loginEnabled;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setDaDeKey(String daDeKey) {
        this.daDeKey = daDeKey;
    }

    public void setFromUmeng(boolean fromUmeng) {
        this.fromUmeng = fromUmeng;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setCallback(MingdengCallback callback) {
        this.callback = callback;
    }

    public MingdengCallback getCallback() {
        return callback;
    }

    public void setEventListener(MingdengEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public String getChannelId() {
        return MarketChannelHelper.instance.getMarketId();
    }

    /** Huawei market builds show the plain lamp backgrounds. */
    public boolean isHwChannel() {
        return MarketChannelHelper.isHuaweiMarket();
    }

    public boolean isLogin() {
        return AccountManager.getInstance().isLogin();
    }

    public TalvavanUserInFo getUserInfo() {
        return AccountManager.getInstance().getUserInfo();
    }

    public boolean isVip() {
        TalvavanUserInFo user = getUserInfo();
        return user != null && user.isVip();
    }

    /** Prices are shown to everyone; VIPs see theirs beside the member price. */
    public boolean isPriceShown() {
        return true;
    }

    public boolean isCouponEnabled() {
        return true;
    }

    public boolean isOfferingEnabled() {
        return true;
    }

    /** No VIP banner is configured for the lamp list in this app. */
    public boolean isVipBannerEnabled() {
        return false;
    }

    public String getVipBannerUrl() {
        return "";
    }

    public boolean isFreeFlagEnabled() {
        return false;
    }

    public boolean isTextReplaceEnabled() {
        return false;
    }

    /** After lamps changed (a purchase or wish), the VIP state is read again. */
    public void refresh() {
        VipManager.getInstance().refreshIfLoggedIn();
    }

    /** Given to the callback's payLamp; the pay result comes back through onActivityResult. */
    public interface PayListener {
    }

    public interface ErrorListener {
    }

    /** What the lamp module asks of the app. */
    public interface MingdengCallback {
        String getPageTitle();

        void openWebUrl(Context context, String url);

        boolean isLoginRequired();

        void onLampAction(Context context);

        void onLampDetail(Context context, LampDetailData lampDetailData, MyLampModel myLampModel);

        void onGroupLampDetail(Activity activity, GroupLampDetailData groupLampDetailData, LampDetailData lampDetailData,
                               int value, String text, String extraText);

        void openVipPage(Context context, String data);

        void markFirstMingdeng(Context context);

        void payLamp(Activity activity, PayParams payParams, PayListener payListener, ErrorListener errorListener);
    }
}

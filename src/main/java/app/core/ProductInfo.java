package app.core;

import android.content.Context;

/**
 * The app's product identity: the ids and keys this build is registered under with the
 * platform services (HTTP common params, pay, statistics, lamp and talisman modules).
 * The keys are placeholders; the services they name answer from this machine's stand-in.
 */
public class ProductInfo {
    /** Keys of third-party services (licence, statistics, attribution) are not part of this build. */
    private static final String NO_KEY = "";

    private final String appId;
    private final String v3Id;
    private final String payAppId;
    private final String appKey;
    private final String secret;
    private final String platform;

    public ProductInfo(String appId, String v3Id, String payAppId, String appKey, String secret, String platform) {
        this.appId = appId;
        this.v3Id = v3Id;
        this.payAppId = payAppId;
        this.appKey = appKey;
        this.secret = secret;
        this.platform = platform;
    }

    public String getAppId() {
        return appId;
    }

    public String getV3Id() {
        return v3Id;
    }

    public String getCommonAppId() {
        return v3Id;
    }

    public String getPayAppId() {
        return payAppId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecret() {
        return secret;
    }

    public String getPlatform() {
        return platform;
    }

    public String getClientId() {
        return appId;
    }

    public String getToken() {
        return NO_KEY;
    }

    public String getLicense() {
        return NO_KEY;
    }

    public String getDaDeKey() {
        return NO_KEY;
    }

    public String getAdjustToken() {
        return NO_KEY;
    }

    public String getAdjustEventToken() {
        return NO_KEY;
    }

    public String getRevenueToken() {
        return NO_KEY;
    }

    public String getChannel() {
        return MarketChannelHelper.instance.getUmengChannel();
    }

    public String getVersion() {
        return AppInfoUtils.getVersionName(context());
    }

    public String getAppName() {
        return AppInfoUtils.getAppName(context());
    }

    private static Context context() {
        return AppContextHolder.getInstance().getContext();
    }
}

/*
 * Holds endpoint URLs for the compass feature, each built by appending a fixed path to one of the
 * ApiUrls base URLs. All values are static finals computed once when the class initializes, so a
 * base URL changed after that point is not reflected here. Public fields are read directly;
 * private ones are reached through the getters on INSTANCE.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class CompassApiUrls extends ApiUrls {
    /**
     * Singleton used for the instance getters below; the private constructor blocks any other
     * instance.
     */
    public static final CompassApiUrls INSTANCE = new CompassApiUrls();
    /**
     * Most paths hang off the Fslp base; zhuzhai, huangli and ordersStat use the API base,
     * zhaizhuIndex uses the Hd base, and fxlpCoupon uses the order base.
     */
    public static final String smartTipsUrl = ApiUrls.getFslpBaseUrl() + "/luopan/smart/tips";
    public static final String smartDiskUrl = ApiUrls.getFslpBaseUrl() + "/luopan/smart/disk";
    private static final String picUrl = ApiUrls.getFslpBaseUrl() + "/luopan/pic";
    private static final String picV2Url = ApiUrls.getFslpBaseUrl() + "/luopan/pic/v2";
    public static final String bgUrl = ApiUrls.getFslpBaseUrl() + "/luopan/bg";
    private static final String clearDescUrl = ApiUrls.getFslpBaseUrl() + "/luopan/clear/desc";
    private static final String subscribeUrl = ApiUrls.getFslpBaseUrl() + "/subsribe";
    public static final String zhuzhaiUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/zhuzhai";
    public static final String zhaizhuIndexUrl = ApiUrls.getHdBaseUrl() + "/fengshuiluopan/zhaizhuindex";
    public static final String xingguaUrl = ApiUrls.getFslpBaseUrl() + "/xinggua";
    private static final String huangliUrl = ApiUrls.getApiBaseUrl() + "/algorithm/v2/bazi/huangli";
    // 户型图
    public static final String housetypeAddUrl = ApiUrls.getFslpBaseUrl() + "/housetype/records/add";
    public static final String housetypeListUrl = ApiUrls.getFslpBaseUrl() + "/housetype/records/list";
    public static final String housetypeEditUrl = ApiUrls.getFslpBaseUrl() + "/housetype/records/edit";
    public static final String housetypeDelUrl = ApiUrls.getFslpBaseUrl() + "/housetype/records/del";
    public static final String housetypeBindUrl = ApiUrls.getFslpBaseUrl() + "/housetype/records/bind";
    // 课程
    public static final String courseLuopanUrl = ApiUrls.getFslpBaseUrl() + "/course/luopan";
    private static final String analyzeHouseUrl = ApiUrls.getFslpBaseUrl() + "/v2/analyze/house";
    private static final String shijingUrl = ApiUrls.getFslpBaseUrl() + "/shijing";
    private static final String appstoreCommentsUrl = ApiUrls.getFslpBaseUrl() + "/caishen/appstore/comments";
    /**
     * The coupon URL is the only one built on the order base URL.
     */
    private static final String fxlpCouponUrl = ApiUrls.getOrderBaseUrl() + "/order_app/fxlp/send/coupon";
    public static final String ordersStatUrl = ApiUrls.getApiBaseUrl() + "/order_app/orders/stat";

    private CompassApiUrls() {
    }

    /**
     * Getters return the private static strings unchanged; they are instance methods only, so
     * callers go through INSTANCE.
     */
    public final String getAnalyzeHouseUrl() {
        return analyzeHouseUrl;
    }

    public final String getFxlpCouponUrl() {
        return fxlpCouponUrl;
    }

    public final String getHuangliUrl() {
        return huangliUrl;
    }

    public final String getShijingUrl() {
        return shijingUrl;
    }

    public final String getClearDescUrl() {
        return clearDescUrl;
    }

    public final String getPicUrl() {
        return picUrl;
    }

    public final String getPicV2Url() {
        return picV2Url;
    }

    public final String getSubscribeUrl() {
        return subscribeUrl;
    }
}

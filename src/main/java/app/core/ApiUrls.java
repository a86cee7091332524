package app.core;

import android.text.TextUtils;

import com.lzy.okgo.model.HttpHeaders;

public class ApiUrls {

    public static String getApiBaseUrl() {
        return "https://api.service.example";
    }

    protected static String getHdBaseUrl() {
        return "https://hd.portal.example";
    }

    protected static String getCollectionBaseUrl() {
        return "https://collection.service.example";
    }

    public static String getFslpBaseUrl() {
        return "https://fslp.service.example";
    }

    public static String getOrderBaseUrl() {
        return "https://order.service.example";
    }

    protected static String getSecondaryApiBaseUrl() {
        return "https://api-alt.service.example";
    }

    public static String getOverseaBaseUrl() {
        return "https://platform-oversea.partner.example";
    }

    /** The signed-in user's daily sign-in record (WeldaNoSignInBean). */
    public static String userSignInDataUrl() {
        return getApiBaseUrl() + "/sign_in/info";
    }

    /** Daily sign-in (SignInResultBean). */
    public static String signInUrl() {
        return getApiBaseUrl() + "/sign_in";
    }

    /** Reports a finished golden-bean task by its tag. */
    public static String taskTagUrl() {
        return getApiBaseUrl() + "/golden_bean/task/tag";
    }

    /** Golden-bean task list (GoldenTaskListBean). */
    public static String goldenTaskListUrl() {
        return getApiBaseUrl() + "/golden_bean/tasks";
    }

    /** The user's golden-bean count (GoldenBeanUserBean). */
    public static String userGoldenCountUrl() {
        return getApiBaseUrl() + "/golden_bean/user";
    }

    /** Golden-bean goods and exchange records (TaskGoldenExchangeData). */
    public static final String POST_USER_EXCHANGE_HISTORY = getApiBaseUrl() + "/golden_bean/exchange/list";

    /** Exchanges golden beans for the goods with the given tag. */
    public static final String POST_USER_EXCHANGE = getApiBaseUrl() + "/golden_bean/exchange";

    /** Prize draw list (DrawPrizeListBean). */
    public static String prizeListUrl() {
        return getApiBaseUrl() + "/draw_prize/prizes";
    }

    /** Draws once (DrawPrizeResultBean). */
    public static String drawPrizeResultUrl() {
        return getApiBaseUrl() + "/draw_prize/draw";
    }

    /** Draws left for the user (DrawPrizeRemainCountData). */
    public static String remainCountUrl() {
        return getApiBaseUrl() + "/draw_prize/remain_count";
    }

    /**
     * Build request headers for a request URL.
     *
     * @param baseUrl    Base URL the request URL starts with
     * @param accessKey  Access key
     * @param requestUrl Full request URL including baseUrl
     * @return HttpHeaders for the request
     */
    public static HttpHeaders buildHeaders(String baseUrl, String accessKey, String requestUrl) {
        String host = stripScheme(baseUrl);
        String path = requestUrl.replace(baseUrl, "");
        return PayApi.buildHmacHeaders(host, accessKey, path);
    }

    /**
     * Strip protocol scheme from URL
     * @param url URL to strip scheme from
     * @return URL without protocol
     */
    public static String stripScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Only lowercase schemes are stripped, and also where they appear later in the string.
        return url.replace("http://", "").replace("https://", "");
    }
}

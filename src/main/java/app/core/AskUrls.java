/*
 * Supplies the backend endpoint addresses for the question-and-answer community, and the signed
 * request headers used to call them. Four base getters choose sandbox or production hosts from
 * CommunityLibManager's isAutoRefresh flag, and the ask base also depends on login state. Each
 * endpoint constant is joined to its base once, when the class initialises, and the static getters
 * return those stored strings. createHeaders strips the scheme from a host and strips the host
 * from a URL before handing both to PayApi.buildHmacHeaders.
 */
package app.core;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lzy.okgo.model.HttpHeaders;
import com.velviria.bountycommunity.CommunityLibManager;

import kotlin.text.StringsKt;

/**
 * 集中管理问答社区的后端 URL。
 *
 * <p>URL 按服务分为 3 组：
 * <ul>
 *   <li><b>ask-base</b>（{@code getAskBaseUrl()}）—— 问题、评论、关注、老师、金币等。</li>
 *   <li><b>platform-base</b>（{@code getPlatformBaseUrl()}）—— 算法、订单、图片上传。</li>
 *   <li><b>service-base</b>（{@code getServiceBaseUrl()}）—— 问题列表、收藏、评论操作、顾问、消息、提现。</li>
 * </ul>
 * 沙盒与生产环境的切换取决于 {@code CommunityLibManager} 的 {@code isAutoRefresh()}。
 */
@StabilityInferred(parameters = 1)
public final class AskUrls {
    /**
     * Sole instance; createHeaders uses it to reach the private stripScheme, and the constants
     * below call the base getters through it.
     */
    public static final AskUrls INSTANCE = new AskUrls();
    /**
     * Private so that no instance other than INSTANCE can be made.
     */
    private AskUrls() {}

    /** 为指向 {@code host} 上 {@code url} 的请求生成默认请求头。 */
    public static HttpHeaders createHeaders(String host, String method, String url) {
        return PayApi.buildHmacHeaders(INSTANCE.stripScheme(host), method, StringsKt.replace(url, host, "", false));
    }

    private String stripScheme(String url) {
        // A null or empty url is returned unchanged, so null never reaches StringsKt.replace.
        if (TextUtils.isEmpty(url)) return url;
        // Both prefixes are removed wherever they appear; neither prefix contains the other, so
        // the two passes give the same result in either order.
        return StringsKt.replace(StringsKt.replace(url, "http://", "", false), "https://", "", false);
    }

    /** ask-base：问答应用后台基础地址。 */
    public static String getAskBaseUrl() {
        // Both flags are read on every call, so this getter follows the current environment and
        // login state, unlike the constants below.
        boolean sandbox = CommunityLibManager.Companion.getInstance().isAutoRefresh();
        boolean loggedIn = CommunityLibManager.Companion.getInstance().isLoggedIn();
        // The sandbox branch uses http hosts and production uses https; within each branch, login
        // state picks one of two hosts.
        if (sandbox) {
            return loggedIn ? "http://sandbox-consult-gm.askhub.example" : "http://sandbox-consult.askhub.example";
        } else {
            return loggedIn ? "https://consult-gm.askhub-culture.example" : "https://consult.askhub.example";
        }
    }
    /** platform-base：共享服务基础地址 */
    public static String getPlatformBaseUrl() {
        // Depends only on the sandbox flag, with no login dependence, unlike getAskBaseUrl.
        return CommunityLibManager.Companion.getInstance().isAutoRefresh()
                ? "http://sandbox-api.platform.example" : "https://api.platform.example";
    }
    /** service-base：问答业务服务地址 */
    public static String getServiceBaseUrl() {
        // Same sandbox rule as getPlatformBaseUrl, but with a separate pair of hosts.
        return CommunityLibManager.Companion.getInstance().isAutoRefresh()
                ? "http://sandbox-api-svc.platform.example" : "https://api-svc.platform.example";
    }
    /** hd-base：hd 服务基础地址 */
    public static String getHdBaseUrl() {
        // Same sandbox-or-production choice as the other base getters.
        return CommunityLibManager.Companion.getInstance().isAutoRefresh()
                ? "http://sandbox-hd.events.example" : "https://hd.events.example";
    }

    // --- Ask ---
    private static final String CONFIG_URL = INSTANCE.getAskBaseUrl() + "/config";
    /**
     * These values are fixed when AskUrls is first loaded. For example, if the class loads while
     * the user is logged out, every ask-base constant keeps the logged-out host even after login,
     * and a later change of isAutoRefresh is likewise not reflected.
     */
    private static final String CATEGORY_URL = INSTANCE.getAskBaseUrl() + "/ask/category";
    /**
     * The list endpoint sits on the service base while neighbouring ask endpoints sit on the ask
     * base, so when adding or moving an endpoint, check which base its server expects.
     */
    private static final String LIST_URL = INSTANCE.getServiceBaseUrl() + "/ask/list";
    private static final String ASK_LIST_URL = INSTANCE.getAskBaseUrl() + "/ask/user/ask_list";
    private static final String PACKAGE_URL = INSTANCE.getAskBaseUrl() + "/ask/package";
    private static final String SAVE_URL = INSTANCE.getAskBaseUrl() + "/ask/save";
    /**
     * Only this constant ends with '/', so a value appended to it forms the next path segment.
     */
    private static final String DETAIL_URL = INSTANCE.getAskBaseUrl() + "/ask/detail/";
    /**
     * Collecting goes to the service base, but the user's collect list below is read from the ask
     * base.
     */
    private static final String COLLECT_URL = INSTANCE.getServiceBaseUrl() + "/ask/collect";

    /**
     * Differs from ASK_LIST_URL by its /query segment, though both use the ask base.
     */
    private static final String USER_ASK_LIST_URL = INSTANCE.getAskBaseUrl() + "/ask/query/user/ask_list";
    /**
     * Messages and their unread count and read report all use the service base.
     */
    private static final String MESSAGES_URL = INSTANCE.getServiceBaseUrl() + "/ask/user/messages";

    // --- Teacher ---
    private static final String TEACHER_LIST_URL = INSTANCE.getAskBaseUrl() + "/teacher/list";
    /**
     * Both invite endpoints and the teacher and fans lists use the ask base.
     */
    private static final String INVITE_ANSWER_URL = INSTANCE.getAskBaseUrl() + "/ask/invite_answer";
    private static final String INVITE_TEACHERS_URL = INSTANCE.getAskBaseUrl() + "/ask/invite_answer_teachers";

    private static final String FANS_LIST_URL = INSTANCE.getAskBaseUrl() + "/teacher/fans_list";

    // --- Upload ---
    private static final String UPLOAD_IMAGE_URL = INSTANCE.getPlatformBaseUrl() + "/app_component/upload/image";

    // --- Follow ---
    private static final String FOLLOW_URL = INSTANCE.getAskBaseUrl() + "/user/follow";
    /**
     * Grouped with follow, but it targets an /ask/check path on the ask base.
     */
    private static final String FIRST_ASK_URL = INSTANCE.getAskBaseUrl() + "/ask/check/user/first_ask";

    private static final String FOLLOW_STATUS_URL = INSTANCE.getAskBaseUrl() + "/user/follow_status";
    private static final String FOLLOW_LIST_URL = INSTANCE.getAskBaseUrl() + "/user/follow_list";
    private static final String CANCEL_FOLLOW_URL = INSTANCE.getAskBaseUrl() + "/user/cancel_follow";
    /**
     * Unlike the follow endpoints above, these two message endpoints use the service base.
     */
    private static final String UNREAD_MESSAGE_COUNT_URL = INSTANCE.getServiceBaseUrl() + "/ask/user/unread/message/count";
    private static final String READ_MESSAGE_REPORT_URL = INSTANCE.getServiceBaseUrl() + "/ask/user/read/message/report";

    // --- Info ---
    private static final String BASE_INFO_URL = INSTANCE.getAskBaseUrl() + "/user/base_info";
    /**
     * The user info, index config, collect list and user comments endpoints all share the ask
     * base.
     */
    private static final String INDEX_CONFIG_URL = INSTANCE.getAskBaseUrl() + "/ask/index_config";
    private static final String COLLECT_LIST_URL = INSTANCE.getAskBaseUrl() + "/ask/user/collect_list";
    private static final String USER_COMMENTS_URL = INSTANCE.getAskBaseUrl() + "/ask/user/comments";

    // --- Comment ---
    private static final String COMMENT_LIST_URL = INSTANCE.getAskBaseUrl() + "/ask/comment_list";

    /**
     * Comment actions (waive, accept, like, reward) go to the service base, while listing and
     * adding comments use the ask base.
     */
    private static final String COMMENT_WAIVE_URL = INSTANCE.getServiceBaseUrl() + "/ask/comment/waive";
    private static final String COMMENT_ADD_URL = INSTANCE.getAskBaseUrl() + "/ask/comment_add";
    private static final String COMMENT_ACCEPT_URL = INSTANCE.getServiceBaseUrl() + "/ask/comment/accept";
    private static final String COMMENT_LIKE_URL = INSTANCE.getServiceBaseUrl() + "/ask/comment/like";
    private static final String COMMENT_REWARD_URL = INSTANCE.getServiceBaseUrl() + "/ask/comment/reward";
    /**
     * The consultant comment list is a query on the service base, separate from the plain comment
     * list on the ask base.
     */
    private static final String CONSULTANT_COMMENT_LIST_URL = INSTANCE.getServiceBaseUrl() + "/ask/query/consultant/comment/list";

    // --- Payment ---
    private static final String PAY_INGOTS_URL = INSTANCE.getPlatformBaseUrl() + "/order_app/pay/ingots";
    /**
     * Orders and ingot payment use the platform base, while the coin balance on the next line
     * comes from the ask base.
     */
    private static final String ORDERS_NEW_URL = INSTANCE.getPlatformBaseUrl() + "/order_app/orders/new";
    private static final String USER_COIN_URL = INSTANCE.getAskBaseUrl() + "/coin/user_coin";

    // --- Consultant ---
    private static final String CONSULTANT_FIND_URL = INSTANCE.getServiceBaseUrl() + "/ask/consultant/find";
    /**
     * Every consultant endpoint, including the intro audit submission, uses the service base.
     */
    private static final String CONSULTANT_ADD_URL = INSTANCE.getServiceBaseUrl() + "/ask/consultant/add";
    private static final String CONSULTANT_INFO_URL = INSTANCE.getServiceBaseUrl() + "/ask/consultant/info";
    private static final String CONSULTANT_REWARD_URL = INSTANCE.getServiceBaseUrl() + "/ask/consultant/reward";
    private static final String CONSULTANT_INTRO_AUDIT_URL = INSTANCE.getServiceBaseUrl() + "/ask/submit/consultant/intro/audit";

    // --- Algorithm ---
    private static final String ZIWEI_URL = INSTANCE.getPlatformBaseUrl() + "/algorithm/v1/ziwei/doushu";
    /**
     * All three algorithm endpoints use the platform base, each with its own path version.
     */
    private static final String HEPAN_URL = INSTANCE.getPlatformBaseUrl() + "/algorithm/bazi/zhuanye/hepan";
    private static final String BAZI_PAN_URL = INSTANCE.getPlatformBaseUrl() + "/algorithm/v2/bazi/pan";

    // --- Return coin ---
    private static final String CHECK_COIN_RETURN_URL = INSTANCE.getServiceBaseUrl() + "/ask/user/check_coin_return";
    /**
     * The coin-return check and its mark-read call both use the service base.
     */
    private static final String RETURN_MARK_READ_URL = INSTANCE.getServiceBaseUrl() + "/ask/user/return_mark_read";

    // --- Coin Log ---
    private static final String COIN_LOG_URL = INSTANCE.getServiceBaseUrl() + "/ask/user/coin_log";
    /**
     * Two coin logs exist on different bases: the service-base one above and this ask-base one.
     */
    private static final String USER_COIN_LOG_URL = INSTANCE.getAskBaseUrl() + "/coin/user_coin_log";

    // --- Coin Withdrawal ---
    private static final String COIN_WITHDRAWAL_URL = INSTANCE.getServiceBaseUrl() + "/ask/user/coin_withdrawal";
    /**
     * The withdrawal log uses the ask base, while the withdrawal request itself uses the service
     * base.
     */
    private static final String COIN_WITHDRAWAL_LOG_URL = INSTANCE.getAskBaseUrl() + "/user/coin_withdrawal_log";
    /**
     * Same base and path as COIN_WITHDRAWAL_URL, so both hold the same string.
     */
    private static final String USER_COIN_WITHDRAWAL_URL = INSTANCE.getServiceBaseUrl() + "/ask/user/coin_withdrawal";
    /**
     * Withdrawal endpoint on the ask base, alongside the other /coin paths.
     */
    private static final String USER_WITHDRAWAL_URL = INSTANCE.getAskBaseUrl() + "/coin/user_withdrawal";

    // --- Getters ---
    public static String getConfigUrl() { return CONFIG_URL; }
    /**
     * Each getter returns its stored constant and never re-reads the base getters.
     */
    public static String getCategoryUrl() { return CATEGORY_URL; }
    public static String getListUrl() { return LIST_URL; }
    public static String getAskListUrl() { return ASK_LIST_URL; }
    public static String getPackageUrl() { return PACKAGE_URL; }
    public static String getSaveUrl() { return SAVE_URL; }
    /**
     * Returns the address with its trailing slash.
     */
    public static String getDetailUrl() { return DETAIL_URL; }
    public static String getCollectUrl() { return COLLECT_URL; }
    public static String getUserAskListUrl() { return USER_ASK_LIST_URL; }
    public static String getMessagesUrl() { return MESSAGES_URL; }
    public static String getTeacherListUrl() { return TEACHER_LIST_URL; }
    public static String getInviteAnswerUrl() { return INVITE_ANSWER_URL; }
    public static String getInviteTeachersUrl() { return INVITE_TEACHERS_URL; }
    public static String getFansListUrl() { return FANS_LIST_URL; }
    public static String getUploadImageUrl() { return UPLOAD_IMAGE_URL; }
    public static String getFollowUrl() { return FOLLOW_URL; }
    public static String getFirstAskUrl() { return FIRST_ASK_URL; }
    public static String getFollowStatusUrl() { return FOLLOW_STATUS_URL; }
    public static String getFollowListUrl() { return FOLLOW_LIST_URL; }
    public static String getCancelFollowUrl() { return CANCEL_FOLLOW_URL; }
    public static String getUnreadMessageCountUrl() { return UNREAD_MESSAGE_COUNT_URL; }
    public static String getReadMessageReportUrl() { return READ_MESSAGE_REPORT_URL; }
    public static String getBaseInfoUrl() { return BASE_INFO_URL; }
    public static String getIndexConfigUrl() { return INDEX_CONFIG_URL; }
    public static String getCollectListUrl() { return COLLECT_LIST_URL; }
    public static String getUserCommentsUrl() { return USER_COMMENTS_URL; }
    public static String getCommentListUrl() { return COMMENT_LIST_URL; }
    public static String getCommentWaiveUrl() { return COMMENT_WAIVE_URL; }
    public static String getCommentAddUrl() { return COMMENT_ADD_URL; }
    public static String getCommentAcceptUrl() { return COMMENT_ACCEPT_URL; }
    public static String getCommentLikeUrl() { return COMMENT_LIKE_URL; }
    public static String getCommentRewardUrl() { return COMMENT_REWARD_URL; }
    public static String getConsultantCommentListUrl() { return CONSULTANT_COMMENT_LIST_URL; }
    public static String getPayIngotsUrl() { return PAY_INGOTS_URL; }
    public static String getOrdersNewUrl() { return ORDERS_NEW_URL; }
    public static String getUserCoinUrl() { return USER_COIN_URL; }
    public static String getConsultantFindUrl() { return CONSULTANT_FIND_URL; }
    public static String getConsultantAddUrl() { return CONSULTANT_ADD_URL; }
    public static String getConsultantInfoUrl() { return CONSULTANT_INFO_URL; }
    public static String getConsultantRewardUrl() { return CONSULTANT_REWARD_URL; }
    public static String getConsultantIntroAuditUrl() { return CONSULTANT_INTRO_AUDIT_URL; }
    public static String getZiweiUrl() { return ZIWEI_URL; }
    public static String getHepanUrl() { return HEPAN_URL; }
    public static String getBaziPanUrl() { return BAZI_PAN_URL; }
    public static String getCheckCoinReturnUrl() { return CHECK_COIN_RETURN_URL; }
    public static String getReturnMarkReadUrl() { return RETURN_MARK_READ_URL; }
    public static String getCoinLogUrl() { return COIN_LOG_URL; }
    public static String getUserCoinLogUrl() { return USER_COIN_LOG_URL; }
    /**
     * Returns the service-base withdrawal address; the identical USER_COIN_WITHDRAWAL_URL has no
     * getter of its own.
     */
    public static String getCoinWithdrawalUrl() { return COIN_WITHDRAWAL_URL; }
    public static String getCoinWithdrawalLogUrl() { return COIN_WITHDRAWAL_LOG_URL; }
}

package app.core;

import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;

import java.util.Map;

/**
 * The prayer-lamp module's service calls. The answers are JSON with "status" ("1" = done) and the
 * result under "content"; the account goes with the common parameters of {@link MmcHttp}.
 */
public class RewardApi {
    private static final String HOST = "https://lamp.service.example";

    /** Writes the wish (name, birthday, content) onto the user's lit lamp listId. */
    public static void postWish(Context context, String listId, Map<String, String> data, StringCallback callback) {
        HttpParams params = new HttpParams();
        params.put("list_id", listId);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        MmcHttp.<String>post(HOST + "/qifumingdeng/wish").tag(context).params(params).execute(callback);
    }

    /** How many donations the charity lamp has had and what one costs ({number, amount}). */
    public static void requestDonationInfo(Context context, StringCallback callback) {
        MmcHttp.<String>post(HOST + "/qifumingdeng/gongyi/info").tag(context).execute(callback);
    }

    /** The lamps on offer ({status, content}; the body comes Base64-encoded, see CryptoUtil.decode). */
    public static void requestLampList(StringCallback callback) {
        MmcHttp.<String>post(HOST + "/qifumingdeng/lamps").cacheMode(com.lzy.okgo.cache.CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("qifumingdeng_lamps").execute(callback);
    }

    /** The lamp groups on offer ({status, content: [GroupLampModel]}). */
    public static void requestGroupLampList(StringCallback callback) {
        MmcHttp.<String>post(HOST + "/qifumingdeng/groups").execute(callback);
    }

    /** The signed-in user's lit lamps ({data: [MyLampModel]}). */
    public static void requestMyLamps(Context context, StringCallback callback) {
        MmcHttp.<String>post(HOST + "/qifumingdeng/user/lamps").tag(context)
                .params("user_id", AccountManager.getInstance().getUserId()).execute(callback);
    }

    /** The god named on each of the user's lamps ({status, content: [{list_id, name}]}). */
    public static void requestLampNames(StringCallback callback) {
        MmcHttp.<String>post(HOST + "/qifumingdeng/user/lamp_names")
                .params("user_id", AccountManager.getInstance().getUserId()).execute(callback);
    }

    /** A lamp's details, with the user's lit copy listId when there is one ({data: [LampDetailData]}). */
    public static <T> void getLampDetail(String lampId, String listId, ApiCallback<T> callback) {
        MmcHttp.<T>post(HOST + "/qifumingdeng/lamp/detail").params("lamp_id", lampId)
                .params("list_id", listId == null ? "" : listId).execute(callback);
    }

    /**
     * Records a paid lamp for the user: a new one (isCreate) or more time on listId, validity in
     * seconds; payType is how it was paid.
     */
    public static void createLampOrder(String payType, String lampId, String listId, String validity,
                                       boolean isCreate, StringCallback callback) {
        MmcHttp.<String>post(HOST + "/qifumingdeng/order").params("user_id", AccountManager.getInstance().getUserId())
                .params("pay_type", payType).params("lamp_id", lampId).params("list_id", listId)
                .params("validity", validity).params("type", isCreate ? "create" : "update").execute(callback);
    }

    /** A lamp group pack's details ({data: GroupLampDetailData}). */
    public static <T> void fetchGroupLampDetail(String groupPackId, ApiCallback<T> callback) {
        MmcHttp.<T>post(HOST + "/qifumingdeng/group/detail").params("group_pack_id", groupPackId)
                .execute(callback);
    }

    /** Records the lamps of a paid group pack (options: the lamps as JSON) under orderId. */
    public static void buyGroupLamps(String orderId, String options, StringCallback callback) {
        MmcHttp.<String>post(HOST + "/qifumingdeng/group/order").params("user_id", AccountManager.getInstance().getUserId())
                .params("order_id", orderId).params("options", options).execute(callback);
    }

    /** Whether the VIP user may collect the reward coupon; the answer's "reward" says so. */
    public static void requestStatus(StringCallback callback) {
        MmcHttp.<String>post("https://appapi.coupon-service.example/v3/vip/order/first")
                .headers("X-ACCESS-TOKEN", AccountManager.getInstance().getAccessToken())
                .execute(callback);
    }

    /** Collects the coupon of reward task taskId. */
    public static void requestCoupon(String taskId, StringCallback callback) {
        CouponDialogs.requestCoupon(taskId, callback);
    }
}

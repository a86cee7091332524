package app.core;

import android.content.Context;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;

/**
 * Client of the goods (cangbaoge) service, reached through ApiClient.getInstance: goods types
 * and lists, the user's goods and wishes, orders, and the sync of a visitor's goods to the
 * account. Every answer goes to the caller's callback as text ({code, msg, data}, which
 * ResponseParser reads); the goods types and list fall back to their last cached answer when
 * the network fails.
 */
public final class GoodsApiClient {
    private static final String HOST = "https://cbg.service.example";
    private static volatile GoodsApiClient instance;

    private final Context context;

    private GoodsApiClient(Context context) {
        this.context = context.getApplicationContext();
    }

    static GoodsApiClient getInstance(Context context) {
        if (instance == null) {
            synchronized (GoodsApiClient.class) {
                if (instance == null) {
                    instance = new GoodsApiClient(context);
                }
            }
        }
        return instance;
    }

    /** The service's address for the given host entry (the order pages are under it too). */
    public String getHost(String hostKey) {
        return HOST;
    }

    private void post(String path, HttpParams params, CacheMode cacheMode, Callback<String> callback) {
        MmcHttp.<String>post(HOST + path)
                .params(params)
                .cacheMode(cacheMode)
                .execute(callback);
    }

    private void post(String path, HttpParams params, Callback<String> callback) {
        post(path, params, CacheMode.NO_CACHE, callback);
    }

    /** The goods types in the given status for the channel. */
    public void requestCache(String status, String channel, Callback<String> callback) {
        HttpParams params = new HttpParams();
        params.put("status", status);
        params.put("channel", channel);
        post("/shop/goods/types", params, CacheMode.REQUEST_FAILED_READ_CACHE, callback);
    }

    /** The goods list; the version is the one kept from the last list. */
    public void requestGoodsList(String goodsType, String keyword, int version, Callback<String> callback) {
        HttpParams params = new HttpParams();
        params.put("goods_type", goodsType);
        params.put("keyword", keyword);
        params.put("data_version", version);
        params.put("channel", ChannelUtil.getChannel(context));
        post("/shop/goods/list", params, CacheMode.REQUEST_FAILED_READ_CACHE, callback);
    }

    /** Goods of the given kind ("recommend", ...) that go with the given goods. */
    public void requestGoods(String kind, int goodsId, Callback<String> callback) {
        HttpParams params = new HttpParams();
        params.put("type", kind);
        params.put("goods_id", goodsId);
        post("/shop/goods/recommend", params, callback);
    }

    /** The user's goods in the given statuses ("normal,expired"); 0 for no expiry bound. */
    public void requestUserGoods(String userId, String status, int expireFrom, int expireTo, Callback<String> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", userId);
        params.put("status", status);
        params.put("expire_from", expireFrom);
        params.put("expire_to", expireTo);
        post("/shop/user_goods", params, callback);
    }

    public void createUserGoods(String userId, int goodsId, Callback<String> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", userId);
        params.put("goods_id", goodsId);
        post("/shop/user_goods/create", params, callback);
    }

    /** How many people have asked for the goods. */
    public void requestPleaseNum(String goodsId, Callback<String> callback) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goodsId);
        post("/shop/goods/please_num", params, callback);
    }

    public void requestAddWish(HttpParams params, Callback<String> callback) {
        post("/shop/wish/add", params, callback);
    }

    public void requestUpdateWish(HttpParams params, Callback<String> callback) {
        post("/shop/wish/update", params, callback);
    }

    /** The signed-in user's wishes ({status, content}). */
    public void requestWishList(Callback<String> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", ChannelUtil.getUserId(context));
        post("/shop/wish/list", params, callback);
    }

    /** The price of a goods item of the shop. */
    public void getShopPrice(int shopGoodsId, Callback<String> callback) {
        HttpParams params = new HttpParams();
        params.put("shop_goods_id", shopGoodsId);
        post("/shop/price", params, callback);
    }

    /** An order of shop goods sent to an address. */
    public void submitOrder(HttpParams params, Callback<String> callback) {
        post("/shop/order/submit", params, callback);
    }

    /** An order for the user's goods for the given time (seconds), paid through the channel. */
    public void submitOrder(String channelId, String token, String userGoodsId, int goodsId, int seconds, Callback<String> callback) {
        HttpParams params = new HttpParams();
        params.put("channel_id", channelId);
        params.put("access_token", token);
        params.put("user_goods_id", userGoodsId);
        params.put("goods_id", goodsId);
        params.put("expire_time", seconds);
        post("/shop/order/pay", params, callback);
    }

    /** Moves the goods kept on this device to the signed-in account ({sync_items_num}). */
    public void sync(Callback<String> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", ChannelUtil.getUserId(context));
        params.put("channel", ChannelUtil.getChannel(context));
        post("/shop/user/sync", params, callback);
    }

    /** Whether this device holds goods to sync to the account ({result: "yes"/"no"}). */
    public void request(Callback<String> callback) {
        HttpParams params = new HttpParams();
        params.put("user_id", ChannelUtil.getUserId(context));
        post("/shop/user/sync_check", params, callback);
    }
}

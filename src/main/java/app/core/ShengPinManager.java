/*
 * A singleton that downloads goods categories, the goods list and the user's goods through
 * ApiClient and writes them to GoodsDatabase. Stored categories and the stored goods list are
 * cleared and rewritten on each successful refresh. loadGoodsTypes and loadGoodsList first save
 * the application context in a shared field, which is used for toasts and some channel settings,
 * and then start their requests. The goods-list request chains into fetchUserGoods from its
 * onFinish, and the registered listener is notified at the end of the success handling in both of
 * those requests.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.widget.Toast;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseData;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;
import com.google.gson.Gson;

public class ShengPinManager {

    /**
     * Both fetchGoodsList and fetchUserGoods call onComplete on this without a null check, so it
     * must be set before either request succeeds.
     */
    public OnCompleteListener listener;

    /**
     * Holds the application context from the most recent load call; it stays null until
     * loadGoodsList or loadGoodsTypes has run, and getContext returns it for toasts.
     */
    private Context context;
    private Gson parser;

    /**
     * One Gson instance is created on first use and reused for later parses.
     */
    private Gson getParser() {
        if (parser == null) {
            parser = new Gson();
        }
        return parser;
    }

    private SparseArray<JSONObject> jsonCache = new SparseArray<>();

    private static class InstanceHolder {
        /**
         * The instance is created when InstanceHolder first loads, which happens on the first
         * getInstance call.
         */
        private static final ShengPinManager instance = new ShengPinManager();

        static ShengPinManager getInstance() {
            return instance;
        }
    }

    /**
     * The constructor is private, so getInstance is the only way to get the instance.
     */
    private ShengPinManager() {
    }

    public static ShengPinManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public interface OnCompleteListener {
        void onComplete();
    }

    private void fetchGoodsTypes(final Context context) {
        // The channel is read from the stored context field, while database writes use the
        // parameter; when called from loadGoodsTypes both are the same application context.
        ApiClient.getInstance(context).requestCache("normal", ChannelUtil.getChannel(this.context), new StringCallback() {

            @Override
            public void onCacheSuccess(Response<String> httpResponse) {
                // Because cached data is run through onSuccess, it also clears and rewrites the
                // category table; if both a cached and a network response arrive, the table is
                // rewritten twice.
                super.onCacheSuccess(httpResponse);
                //把缓存数据当作成功结果再跑一遍
                onSuccess(httpResponse);
            }

            @Override
            public void onSuccess(Response<String> httpResponse) {
                ApiResult result = ResponseParser.parse(httpResponse.getBody());
                // An unsuccessful result is dropped with no toast and no database change.
                if (result.isSuccess()) {
                    // The update time is stored before parsing, so it is set even when the data
                    // later fails to parse.
                    ChannelUtil.setLastUpdateTime(context, System.currentTimeMillis());
                    try {
                        //每次更新时先把所有分类清空再重新插入
                        GoodsDatabase.getInstance(context).clearGoodsTypes();

                        // If the data is not valid JSON, the exception comes after the clear
                        // above, and the category table is left empty.
                        JSONObject json = new JSONObject(result.getData());

                        // optInt gives 0 when the key is missing, so version 0 is stored in that
                        // case.
                        int dataVersion = json.optInt("data_version");
                        ChannelUtil.setGoodsTypeVersion(getContext(), dataVersion);

                        // optString turns a JSON array value into its text, for example
                        // [{"goods_type":"a","goods_type_name":"b"}], which is parsed again on the
                        // next line; a missing key gives an empty string and leads to the error
                        // toast.
                        String typeStr = json.optString("goods_type_list");
                        if (typeStr != null && typeStr.length() > 0) {
                            JSONArray jsonArray = new JSONArray(typeStr);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ShengPinType goodsType = new ShengPinType();
                                // Each element of the array is expected to be a JSON object.
                                JSONObject item = (JSONObject) jsonArray.get(i);

                                goodsType.setGoodsType(item.optString("goods_type"));
                                goodsType.setGoodsTypeName(item.optString("goods_type_name"));

                                //插入数据库
                                GoodsDatabase.getInstance(context).insertGoodsType(goodsType);

                            }
                        } else {//刷新失败
                            Toast.makeText(getContext(), R.string.cbg_network_err_tip1, Toast.LENGTH_SHORT).show();

                        }
                    } catch (JSONException e) {
                        // Parse errors are only printed; no toast is shown and the listener is not
                        // called.
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The toast uses the stored context, so loadGoodsTypes must have set it first.
                Toast.makeText(getContext(), R.string.cbg_network_err_tip1, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }


    public void fetchUserGoods(final Context context, final int goodsId, final boolean needShowAddressFrag) {
        // The user id is read from the context passed in, not from the stored field.
        final String userId = ChannelUtil.getUserId(context);

        // Both zeros are passed straight to requestUserGoods. This callback does not
        // override onCacheSuccess, so cached data is not routed through onSuccess here.
        ApiClient.getInstance(context).requestUserGoods(userId, "normal,expired", 0, 0, new StringCallback() {

            @Override
            public void onSuccess(Response<String> httpResponse) {

                // When ActivityUtils reports the context as destroyed, the method returns early
                // and onComplete is never called for this response.
                if (ActivityUtils.isDestroyed(context)) {
                    return;
                }

                ApiResult result = ResponseParser.parse(httpResponse.getBody());
                if (result.isSuccess()) {

                    String dataStr = result.getData();
                    //把数据转换成 json 对象
                    try {

                        // If user_goods is missing or is not an array, optJSONArray gives null and
                        // the else branch shows the error toast.
                        JSONArray jsonArray = new JSONObject(dataStr)
                                .optJSONArray("user_goods");

                        if (jsonArray != null) {


                            //解析数据
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ShengPin item = new ShengPin();

                                JSONObject jsonObj = jsonArray.getJSONObject(i);

                                // Fields are copied one by one; a missing key gives 0 from optInt
                                // and an empty string from optString.
                                item.setUser_goods_id(jsonObj.optInt("user_goods_id"));
                                item.setGoods_id(jsonObj.optInt("goods_id"));
                                item.setExpire_time(jsonObj.optInt("expire_time"));
                                item.setUser_goods_status(jsonObj.optString("user_goods_status"));

                                item.setUser_wish_id(jsonObj.optInt("user_wish_id"));
                                item.setGoods_wish_type(jsonObj.optString("goods_wish_type"));
                                item.setWish_name(jsonObj.optString("wish_name"));
                                item.setWish_birthday_str(jsonObj.optString("wish_birthday_str"));
                                item.setWish_content(jsonObj.optString("wish_content"));
                                item.setWish_ext_name(jsonObj.optString("wish_ext_name"));
                                item.setWish_ext_birthday_str(jsonObj.optString("wish_ext_birthday_str"));
                                item.setWish_ext_birthday(jsonObj.optString("wish_ext_birthday"));
                                item.setWish_family_name(jsonObj.optString("wish_family_name"));

                                item.setWish_status(jsonObj.optString("wish_status"));

                                //插入数据库
                                GoodsDatabase.getInstance(context).insertUserGoods(item);
                            }

                            // The address picker is considered only for a non-zero goodsId with
                            // the flag set; for example, goodsId 0 skips the lookup entirely, and
                            // a goodsId with no stored info shows nothing.
                            if (0 != goodsId && needShowAddressFrag) {
                                ShengPinBaseInfo info = GoodsDatabase.getInstance(context).getGoodsInfo(goodsId);
                                if (info != null) {
                                    AddressPicker.show(context, info);
                                }
                            }

                        } else {//刷新失败
                            Toast.makeText(getContext(), R.string.cbg_network_err_tip1, Toast.LENGTH_SHORT).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                // Reached after both successful and unsuccessful results, and after a JSON error
                // too; the onError path below does not notify the listener.
                ShengPinManager.this.listener.onComplete();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(getContext(), R.string.cbg_network_err_tip1, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    public void loadGoodsList(Activity activity, int goodsId) {
        // The application context, not the activity, is stored so the field does not hold the
        // activity after it ends.
        context = activity.getApplication();
        fetchGoodsList(context, goodsId);
    }

    public void loadGoodsTypes(Activity activity) {
        context = activity.getApplication();
        fetchGoodsTypes(context);
    }

    public void fetchGoodsList(final Context context, final int goodsId) {

        // Two empty strings and the stored goods-list version are passed to the request.
        ApiClient.getInstance(context).requestGoodsList("", "", ChannelUtil.getGoodsVersion(context), new StringCallback() {

            @Override
            public void onCacheSuccess(Response<String> httpResponse) {
                // A cached response takes the same path as a network one, including the clear and
                // re-insert of the goods list.
                super.onCacheSuccess(httpResponse);
                //把缓存数据当作成功结果再跑一遍
                onSuccess(httpResponse);

            }

            @Override
            public void onSuccess(Response<String> httpResponse) {

                if (ActivityUtils.isDestroyed(context)) {
                    return;
                }

                ApiResult result = ResponseParser.parse(httpResponse.getBody());
                if (result.isSuccess()) {

                    String dataStr = result.getData();

                    //把数据转换成 json 对象
                    try {
                        // The list is cleared and the update time is stored before parsing begins.
                        GoodsDatabase.getInstance(context).clearGoodsList();
                        ChannelUtil.setGoodsListUpdateTime(context, System.currentTimeMillis());

                        // The same data string is parsed twice: Gson reads it into
                        // ShengPinBaseData for the list, and JSONObject reads it again for
                        // data_version.
                        List<ShengPinBaseInfo> goodsList = getParser().fromJson(dataStr, ShengPinBaseData.class).getGoods_list();

                        // A missing data_version is stored as 0.
                        int dataVersion = new JSONObject(dataStr).optInt("data_version");
                        ChannelUtil.setGoodsListVersion(context, dataVersion);

                        //解析数据
                        if (goodsList != null) {
                            for (ShengPinBaseInfo item : goodsList) {
                                //插入数据库
                                GoodsDatabase.getInstance(context).insertGoods(item);
                            }

                        } else {//刷新失败
                            Toast.makeText(getContext(), R.string.cbg_network_err_tip1, Toast.LENGTH_SHORT).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                ShengPinManager.this.listener.onComplete();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(getContext(), R.string.cbg_network_err_tip1, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // This runs when the list request finishes, whether it succeeded or failed, so
                // user goods are fetched afterwards with the address picker enabled.
                super.onFinish();
                //加载用户已添加的祈福信息
                fetchUserGoods(context, goodsId, true);
            }
        });
    }

    public void setListener(OnCompleteListener listener) {
        // Replaces any earlier listener; only one is kept at a time.
        this.listener = listener;
    }

    private Context getContext() {
        return context;
    }
}

/*
 * Turns the paid orders kept in the local order store into LingFu records, keeps a UserLabel per
 * fuId as Base64 JSON in one SharedPreferences file, and deletes a LingFu's orders on the server
 * and then locally. parseFuFromOrder is the shared step: collectFuFromOrders merges its results by
 * fuId, and deleteFuOrders uses them to pick the orders to delete. Deletion is a chain of
 * asynchronous requests, each started by the previous one's success, and an order leaves the local
 * store only after a server call reports success.
 */
package app.core;

import com.google.gson.JsonObject;
import com.lzy.okgo.callback.StringCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.fu.order.DaDeOrderData;
import oms.mmc.fu.order.OrderStore;

import org.json.JSONException;
import org.json.JSONObject;
import com.lzy.okgo.model.Response;

/**
 * 用于 大德 灵符标签与订单数据的存取
 */
public class LabelStorage {

    /**
     * Set by the first getPrefs call and reused afterwards; later calls ignore their context
     * argument.
     */
    static SharedPreferences prefs;

    /**
     * Local removal only, with no server request; the server delete calls this once the server
     * confirms.
     */
    static void deleteOrders(Context context, List<DaDeOrderData> delelteOrderList) {
        deleteOrdersLocally(context, delelteOrderList);
    }

    /**
     * On a data true reply, every order in delelteOrderList is deleted locally, which can be more
     * than the one order sent. A null or empty body returns without calling either callback
     * method.
     */
    private static void deleteOrderOnServer(final Context context, final String orderIdStr, final List<DaDeOrderData> delelteOrderList, final DeleteCallback callback) {

        JsonObject param = new JsonObject();
        param.addProperty("huafu_time", System.currentTimeMillis());
        String postStr = JsonUtils2.toJson(param);

        OrderApi.INSTANCE.deleteOrder(orderIdStr, postStr, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.getData();
                if (result == null) {
                    return;
                }
                if (TextUtils.isEmpty(result)) {
                    return;
                }

                //返回
                try {
                    JSONObject jsonobj = new JSONObject(result);
                    // getBoolean throws when data is missing or not a boolean, and the catch
                    // reports that as failure.
                    boolean isSuccess = jsonobj.getBoolean("data");

                    if (isSuccess) {
                        // Success deletes the given list locally.
                        LabelStorage.deleteOrders(context, delelteOrderList);
                        DebugConfig.log("[deleteConfidedById order][本地删除的订单列表]" + delelteOrderList.toString());
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (callback != null) {
                    callback.onFailure();
                }
            }


        });
    }

    /**
     * Deletes one orderid match per order through the registry's context rather than the one
     * passed in; an empty list deletes nothing.
     */
    private static void deleteOrdersLocally(Context context, List<DaDeOrderData> orderNumStrList) {
        for (int i = 0; i < orderNumStrList.size(); i++) {
            ApplicationRegistry registry = ApplicationRegistry.getInstance();
            OrderStore.getInstance(registry.getContext()).deleteOrders(OrderStore.orderUri, "orderid=?",
                    new String[]{orderNumStrList.get(i).getOrderId()});
        }
    }

    /**
     * Picks the paid orders whose parsed LingFu has fu's type and id and whose fuId equals
     * userLabelId, then deletes them on the server in sequence. The callback is never called when
     * no order needs a server request.
     */
    public static void deleteFuOrders(final Context context, LingFu fu, final String userLabelId, final DeleteCallback callback) {
        DebugConfig.log("[deleteOrder] fuId= " + userLabelId + ", fu=>>\n" + fu);

        //包括这个userLabelId的orderList
        List<DaDeOrderData> versionBeanList = new ArrayList<>();
        List<DaDeOrderData> daDeOrderList = queryDaDeOrders(context);
        for (DaDeOrderData daDeOrderData : daDeOrderList) {
            LingFu lingFu = parseFuFromOrder(daDeOrderData);
            if (lingFu == null) continue;
            // getFuId is dereferenced, so parsing must give a non-null fuId; parseFuFromOrder
            // takes it from the service id numbers or from the content's id field.
            if (lingFu.getType() == fu.getType() && lingFu.getId() == fu.getId() && lingFu.getFuId().equals(userLabelId)) {
                versionBeanList.add(daDeOrderData);
            }
        }

        //剔除订单号为0的订单
        List<DaDeOrderData> versionBeanListCopy = new ArrayList<>();
        for (DaDeOrderData bean : versionBeanList) {
            // Orders with id "0" are never sent to the server, but stay in the list deleted
            // locally once every server delete succeeds.
            if (bean.getOrderId().equals("0")) {
                DebugConfig.log("[deleteConfidedById order]" + bean.toString());
            } else {
                versionBeanListCopy.add(bean);
            }
        }

        //删除
        deleteOrdersSequentially(context, versionBeanListCopy, versionBeanList, callback);
    }

    /**
     * 从订单拼装和组合所有Fu
     *
     * @param defaultFu  当前有绑定标签的灵符
     * @param daDeOrders 订单集合
     * @return 组合后的所有Fu
     */
    public static List<LingFu> collectFuFromOrders(Context context, LingFu defaultFu, List<DaDeOrderData> daDeOrders) {
        List<FuEntry> tempList = new ArrayList<>();
        for (DaDeOrderData order : daDeOrders) {
            LingFu fu = parseFuFromOrder(order);
            if (fu == null) continue; // 无法识别的fuId跳过
            // Every parsed LingFu gets the default label before the type and id filter, and a
            // label saved for its fuId replaces it only when that fuId is first seen.
            fu.userLabel = defaultFu.userLabel;
            if (defaultFu.getType() == fu.getType() && defaultFu.getId() == fu.getId()) {
                boolean find = false;
                for (FuEntry entry : tempList) {
                    if (fu.getFuId().equals(entry.fuId)) {
                        find = true;
                        // Flags are only ever added, so an entry ends with the union of its
                        // orders' states; a plain order followed by a jiachi order leaves all
                        // three flags set.
                        if (fu.isQingfu()) {
                            entry.fu.setQingfu();
                        }
                        if (fu.isKaiguang()) {
                            entry.fu.setKaiguang();
                        }
                        if (fu.isJiachi()) {
                            entry.fu.setJiachi();
                        }
                        //加持最近一次次数累计
                        if (fu.isJiachi()) {
                            // Counts are not summed. The first jiachi order merged into an entry
                            // whose count is still zero sets it to 1, and each later one copies
                            // its own count, so counts 3 then 5 after a plain order give 1 and
                            // then 5.
                            if (entry.fu.jiachiNumber == 0) {
                                entry.fu.jiachiNumber = 1;
                            } else {
                                entry.fu.jiachiNumber = fu.jiachiNumber;
                            }
                            // First-time fields are filled only while they are still zero, falling
                            // back to that order's lastTime. Only one branch runs per order, so a
                            // jiachi order never fills firstKaiGuangTime or firstBuyTime.
                            if (entry.fu.firstJiachiTime == 0) {
                                entry.fu.firstJiachiTime = fu.firstJiachiTime == 0 ? fu.lastTime : fu.firstJiachiTime;
                            }
                        } else if (fu.isKaiguang()) {
                            if (entry.fu.firstKaiGuangTime == 0) {
                                entry.fu.firstKaiGuangTime = fu.firstKaiGuangTime == 0 ? fu.lastTime : fu.firstKaiGuangTime;
                            }
                        } else if (fu.isQingfu()) {
                            if (entry.fu.firstBuyTime == 0) {
                                entry.fu.firstBuyTime = fu.firstBuyTime == 0 ? fu.lastTime : fu.firstBuyTime;
                            }
                        }
                        //lastTime为0时使用createTime
                        if (fu.lastTime > entry.fu.lastTime) {
                            entry.fu.lastTime = fu.lastTime == 0 ? order.getCreateTime() : fu.lastTime;
                        }
                        break;
                    }
                }
                if (find) continue;

                FuEntry entry = new FuEntry();
                entry.fu = fu;
                // The name array is chosen by type minus one and indexed by id, so type must be at
                // least 1 and id a valid index, or this throws.
                fu.fuName = context.getResources().getStringArray(LingfuResources.nameArrays[fu.getType() - 1])[fu.getId()];

                //后台记录的lastTime为0时使用createTime
                if (fu.lastTime == 0) {
                    // This runs before the first-time fields below, so any of them that falls back
                    // to lastTime gets createTime when the content gave no lastTime.
                    fu.lastTime = order.getCreateTime();
                }

                entry.fuId = fu.getFuId();
                UserLabel userLabel = getUserLabel(context, fu.getFuId());
                if (userLabel != null) {
                    entry.fu.userLabel = userLabel;
                }

                //第一次加持灌注时间
                if (entry.fu.isJiachi()) {
                    // entry.fu is fu itself here, so the only effect is that a jiachi order with a
                    // count of zero starts the entry at 1.
                    if (entry.fu.jiachiNumber == 0) {
                        entry.fu.jiachiNumber = 1;
                    } else {
                        entry.fu.jiachiNumber = fu.jiachiNumber;
                    }
                    if (entry.fu.firstJiachiTime == 0) {
                        entry.fu.firstJiachiTime = fu.firstJiachiTime == 0 ? fu.lastTime : fu.firstJiachiTime;
                    }
                } else if (entry.fu.isKaiguang()) {
                    if (entry.fu.firstKaiGuangTime == 0) {
                        entry.fu.firstKaiGuangTime = fu.firstKaiGuangTime == 0 ? fu.lastTime : fu.firstKaiGuangTime;
                    }
                } else if (entry.fu.isQingfu()) {
                    if (entry.fu.firstBuyTime == 0) {
                        entry.fu.firstBuyTime = fu.firstBuyTime == 0 ? fu.lastTime : fu.firstBuyTime;
                    }
                }

                tempList.add(entry);
            }
        }

        // The returned objects are the LingFu parsed from the first order of each fuId, changed in
        // place, in first-seen order.
        return extractFus(tempList);
    }

    /**
     * 解析订单对象为灵符对象
     *
     * @param order 订单对象
     * @return 灵符对象
     */
    public static LingFu parseFuFromOrder(DaDeOrderData order) {
        String fuId;
        final String dataContent = order.getContent();
        // The parsed service id must give at least three numbers: type, id and the state code read
        // by the switch below; a null result returns null, which callers skip.
        int[] datas = ServiceIdParser.parse(order.getServiceId());
        if (datas == null) {
            DebugConfig.verbose("datas is null!!!:" + order.getServiceId());
            return null;
        }

        // The default fuId joins the decimal type and id, so type 3 and id 12 give "312".
        fuId = String.valueOf(datas[0]) + String.valueOf(datas[1]);
        int jiachiNumber = 0;//加持次数
        long firstBuyTime = 0;//购买时间
        long firstKaiGuangTime = 0;//开光时间
        long firstJiachiTime = 0;//第一次加持时间
        long lastTime = 0;//最后一次请灵或者开光时间

        // Content version 1, and empty or "[]" content, keep every default, so all counts and
        // times stay zero.
        if (order.getContentVersion() != 1) {// 版本控制
            if (!TextUtils.isEmpty(dataContent) && !"[]".equals(dataContent)) {
                try {
                    JSONObject dataContentJSON = new JSONObject(dataContent);
                    // JSON content replaces the joined default; a missing id gives an empty
                    // string.
                    fuId = dataContentJSON.optString("id");
                    jiachiNumber = dataContentJSON.optInt("jiachiNumber");
                    firstJiachiTime = dataContentJSON.optLong("firstJiachiTime");
                    firstBuyTime = dataContentJSON.optLong("firstQingFu");
                    firstKaiGuangTime = dataContentJSON.optLong("firstKaiGuang");
                    lastTime = dataContentJSON.optLong("lastTime");
                } catch (JSONException e) {
                    // Only the JSONObject constructor can throw here, because the opt getters
                    // return defaults, so a parse failure keeps every default.
                    e.printStackTrace();
                    if (DebugConfig.enabled) {
                        DebugConfig.logWithTag("dev", "dev " + order.getContent());
                    }
                }
            }
        }

        LingFu fu = new LingFu();

        fu.setType(datas[0]);
        fu.setId(datas[1]);
        fu.setFuId(fuId);
        fu.jiachiNumber = jiachiNumber;
        fu.firstJiachiTime = firstJiachiTime;
        fu.firstBuyTime = firstBuyTime;
        fu.firstKaiGuangTime = firstKaiGuangTime;
        fu.lastTime = lastTime;
        // 贯穿：加持包含开光和请符，开光包含请符
        switch (datas[2]) {
            // A state code outside 0 to 2 sets no flag.
            case 2:
                fu.setJiachi();
            case 1:
                fu.setKaiguang();
            case 0:
                fu.setQingfu();
            default:
                break;
        }

        return fu;
    }

    public static UserLabel getUserLabel(Context context, String fuId) {
        SharedPreferences prefs = getPrefs(context);
        String base64Orig = prefs.getString(fuId, null);

        if (DeviceSnUtil.isEmpty(base64Orig)) return null;
        String orig;
        try {
            // Decoding uses the platform default charset; bad Base64 or JSON returns null instead
            // of throwing.
            orig = new String(Base64Util.decode(base64Orig)); // 解码
            return UserLabel.toUserLabel(new JSONObject(orig));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static SharedPreferences getPrefs(Context context) {
        if (prefs != null) {
            return prefs;
        }
        prefs = context.getSharedPreferences("dade_user_label", Context.MODE_PRIVATE);
        return prefs;
    }


    /**
     * Sends one request per order, each after the previous succeeds; the callback fires once, and
     * an empty list never calls it.
     */
    private static void deleteOrdersSequentially(final Context context, final List<DaDeOrderData> versionBeanList, final List<DaDeOrderData> delelteOrderList, final DeleteCallback callback) {
        // Keeps the orders before the first one with an empty id; that order and all after it get
        // no server request.
        List<DaDeOrderData> undeleteOrderNumList = new ArrayList<>();
        for (int i = 0; i < versionBeanList.size(); i++) {
            String orderIdStr = versionBeanList.get(i).getOrderId();
            if (orderIdStr == "" || TextUtils.isEmpty(orderIdStr)) {
                DebugConfig.log("没有订单号");
                break;
            } else {
                //删除云端订单 删除成功后 本地删除
                undeleteOrderNumList.add(versionBeanList.get(i));
            }
        }
        // The full list goes along so that the final server success deletes all of it locally,
        // including the "0" orders and any cut off at an empty id.
        deleteNextOrder(context, undeleteOrderNumList, delelteOrderList, callback);
    }

    private static void deleteNextOrder(final Context context, final List<DaDeOrderData> pending, final List<DaDeOrderData> delelteOrderList, final DeleteCallback callback) {
        if (pending.isEmpty()) return;
        final DaDeOrderData order = pending.get(0);
        // Only the last pending order carries the caller's callback and the full list, so the
        // caller hears onSuccess once, after the final delete.
        if (pending.size() == 1) {
            deleteOrderOnServer(context, order.getOrderId(), delelteOrderList, callback);
            return;
        }
        // Earlier orders are deleted locally one at a time; with orders A, B and C, A and B go
        // singly and C's success removes the whole list.
        deleteOrderOnServer(context, order.getOrderId(), Collections.singletonList(order), new DeleteCallback() {
            @Override
            public void onSuccess() {
                // subList is a view of the same list, so pending must not change while the chain
                // runs.
                deleteNextOrder(context, pending.subList(1, pending.size()), delelteOrderList, callback);
            }

            @Override
            public void onFailure() {
                // A failure ends the chain: later orders are neither sent nor deleted locally, and
                // earlier ones stay deleted.
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    public static void saveUserLabel(Context context, UserLabel userLabel, String userLabelId) {
        SharedPreferences prefs = getPrefs(context);
        String jsonStr = userLabel.toJson().toString();
        // apply writes in the background but updates the in-memory values at once, so an immediate
        // getUserLabel already sees the new label.
        jsonStr = Base64Util.encode(jsonStr);
        prefs.edit().putString(userLabelId, jsonStr).apply();
    }

    public static List<DaDeOrderData> queryDaDeOrders(Context context) {
        // Uses the registry's context, not the one passed in.
        return OrderStore.listPaidOrders(ApplicationRegistry.getInstance().getContext(), "dadefuyun");
    }

    private static List<LingFu> extractFus(List<FuEntry> entries) {
        List<LingFu> fuList = new ArrayList<>();
        for (FuEntry entry : entries) {
            fuList.add(entry.fu);
        }
        return fuList;
    }

    public interface DeleteCallback {
        void onSuccess();

        void onFailure();
    }

    private static class FuEntry {
        public LingFu fu;
        public String fuId;
    }

}

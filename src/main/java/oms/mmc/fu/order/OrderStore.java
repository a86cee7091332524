/*
 * Keeps DaDeOrderData rows in the SQLite table orders through one shared OrderStore obtained from
 * getInstance. Writes go through toContentValues, which signs each row with DaDeOrderData.getSign.
 * Reads go through readOrder, which recomputes the sign and gives null on a mismatch, so findOrder
 * and listPaidOrders return only rows whose signed fields match their sign. updateStatus reads a
 * row, changes its status, signs it again and writes both columns back, so the stored sign keeps
 * matching. The Uri arguments are passed along but never used in the queries.
 */
package oms.mmc.fu.order;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.core.DebugConfig;
import app.core.OrderDbHelper;

public class OrderStore {

    public static String authority = "oms.mmc.fortunetelling.database.order.provider";
    public static final Uri orderUri = Uri.parse("content://" + authority + "/order");
    /**
     * Guarded by the OrderStore class lock in getInstance. It keeps the Context it was first built
     * with.
     */
    static OrderStore instance = null;
    OrderDbHelper dbHelper = null;

    Context context;

    OrderStore(Context context) {
        this.context = context;
        dbHelper = new OrderDbHelper(context);
    }

    /**
     * Deletes with the caller's where clause, where a null selection removes every row.
     * onDataChanged runs only when at least one row went away.
     */
    public int deleteOrders(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = db.delete("orders", selection, selectionArgs);
        if (count > 0) {
            onDataChanged();
        }
        return count;
    }

    public SQLiteDatabase getWritableDb() {
        return dbHelper.getWritableDatabase();
    }

    /**
     * With no sortOrder, rows come back ordered by ct ascending; toContentValues sets ct to the
     * time of the last write. The caller owns the returned cursor and must close it.
     */
    public Cursor queryOrders(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String sortOrderRet ;
        if (sortOrder != null) {
            sortOrderRet = sortOrder;
        } else {
            sortOrderRet = "ct";
        }
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.query("orders", projection, selection, selectionArgs, null, null, sortOrderRet);
        return c;
    }

    // No change notification is sent.
    private void onDataChanged() {
    }

    /**
     * Writes all orders in one transaction; a null or empty list does nothing and creates no
     * instance. replace deletes any row clashing on a unique constraint and inserts the new
     * values, returning -1 on failure, in which case an update by orderid is tried instead.
     * Because toContentValues stamps ct with the current time, a rewritten row gets a new ct.
     */
    public static void saveOrders(Context context, List<DaDeOrderData> orderList) {
        if (orderList != null && !orderList.isEmpty()) {
            OrderStore os = getInstance(context);
            SQLiteDatabase db = os.getWritableDb();
            db.beginTransaction();
            long result;
            for (DaDeOrderData order : orderList) {
                ContentValues values = toContentValues(order);
                result = db.replace("orders", null, values);
                DebugConfig.debug("result===>" + result);
                if (result == -1) {
                    result = db.update("orders", values, "orderid=?",
                            new String[]{order.orderId});
                }
                DebugConfig.debug("result2===>" + result);
            }
            try {
                db.setTransactionSuccessful();
            } catch (Exception e) {

            }
            // endTransaction commits only if setTransactionSuccessful ran; otherwise every write
            // in the loop is rolled back.
            db.endTransaction();
            os.onDataChanged();
        }
    }

    /**
     * Works like deleteOrders: returns the number of changed rows and calls onDataChanged only
     * when that number is above zero.
     */
    public int updateOrders(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = db.update("orders", values, selection, selectionArgs);
        if (count > 0) {
            onDataChanged();
        }

        return count;
    }

    /**
     * Reads the cursor's current row. Columns are found by name, so the projection must include
     * all of them, as the null projection used by findOrder and listPaidOrders does. Returns null
     * when the recomputed sign differs from the sign column, for example after status is changed
     * in the table without rewriting sign.
     */
    public static DaDeOrderData readOrder(Cursor cursor) {
        String orderId = cursor.getString(cursor.getColumnIndex("orderid"));
        String userId = cursor.getString(cursor.getColumnIndex("uid"));
        String deviceId = cursor.getString(cursor.getColumnIndex("dn"));
        String productId = cursor.getString(cursor.getColumnIndex("productid"));
        String serviceId = cursor.getString(cursor.getColumnIndex("serviceid"));
        String content = cursor.getString(cursor.getColumnIndex("content"));
        int contentVersion = cursor.getInt(cursor.getColumnIndex("cv"));
        String importType = cursor.getString(cursor.getColumnIndex("importtype"));
        int status = cursor.getInt(cursor.getColumnIndex("status"));
        String signStr = cursor.getString(cursor.getColumnIndex("sign"));
        String fp = cursor.getString(cursor.getColumnIndex("fp"));
        long createTime = cursor.getLong(cursor.getColumnIndex("ct"));
        long updateTime = cursor.getLong(cursor.getColumnIndex("ut"));
        DaDeOrderData info = new DaDeOrderData(orderId, userId, deviceId, productId, serviceId, content, contentVersion, importType, status, fp, createTime, updateTime);
        String sign = DaDeOrderData.getSign(info);
        if (!sign.equals(signStr)) {
            DebugConfig.warn("订单指纹校验失败!");
            info = null;
        }
        return info;
    }

    /**
     * A new OrderStore is built only on first use or when dbHelper is null. Later callers get that
     * instance whatever Context they pass.
     */
    public static OrderStore getInstance(Context context) {
        synchronized (OrderStore.class) {
            if (instance == null || instance.dbHelper == null) {
                instance = new OrderStore(context);
            }
            return instance;
        }
    }

    /**
     * The sign is computed from info, so the stored row passes readOrder's check. ct and ut both
     * take the current time, not info's createTime and updateTime.
     */
    public static ContentValues toContentValues(DaDeOrderData info) {
        String sign = DaDeOrderData.getSign(info);
        ContentValues values = new ContentValues();
        values.put("orderid", info.getOrderId());
        values.put("uid", info.getUserId());
        values.put("dn", info.getDeviceId());
        values.put("productid", info.getProductId());
        values.put("serviceid", info.getServiceId());
        values.put("content", info.getContent());
        values.put("cv", info.getContentVersion());
        values.put("importtype", info.getImportType());
        values.put("status", info.getStatus());
        values.put("sign", sign);
        values.put("fp", info.getFingerprint());
        values.put("ct", System.currentTimeMillis());
        values.put("ut", System.currentTimeMillis());
        return values;
    }

    /**
     * Returns the first row with this orderId, or null when there is none or its sign fails.
     */
    public static DaDeOrderData findOrder(Context context, String orderId) {
        OrderStore os = getInstance(context);
        Uri uri = orderUri;
        String where = "orderid=?";
        String[] params = new String[]{orderId};
        Cursor cursor = os.queryOrders(uri, null, where, params, null);
        DaDeOrderData order = null;
        if (cursor.moveToFirst()) {
            order = readOrder(cursor);
        } else {
            DebugConfig.info("cursor 没有数据!");
        }
        cursor.close();
        return order;
    }

    public static List<DaDeOrderData> listPaidOrders(Context context, String importType) {
        List<DaDeOrderData> orders = new ArrayList<DaDeOrderData>();
        OrderStore os = getInstance(context);
        Uri uri = orderUri;
        String where = "importtype=? AND status=?";
        // The paid status is bound as the text form of STATUS_PAY. Rows that fail the sign check
        // are skipped, so the list can be shorter than the cursor. An empty match gives an empty
        // list, never null.
        String[] params = new String[]{importType, String.valueOf(DaDeOrderData.STATUS_PAY)};
        Cursor cursor = os.queryOrders(uri, null, where, params, null);
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                DaDeOrderData order = readOrder(cursor);
                if (order != null) {
                    orders.add(order);
                }
                cursor.moveToNext();
            }
        } else {
            DebugConfig.info("cursor 没有数据!");
        }
        cursor.close();
        return orders;
    }

    /**
     * status is set on the read-back order before getSign, so the new sign covers the new status,
     * and both columns are written in one update. Returns 0 when the order is missing or fails its
     * sign check, so such a row is left unchanged here.
     */
    public static int updateStatus(Context context, String orderId, int status) {
        int count = 0;
        DaDeOrderData order = findOrder(context, orderId);
        if (order != null) {
            order.status = status;
            ContentValues values = new ContentValues();
            values.put("status", status);
            String sign = DaDeOrderData.getSign(order);
            values.put("sign", sign);
            OrderStore os = getInstance(context);
            Uri uri = orderUri;
            String where = "orderid=?";
            String[] params = new String[]{orderId};
            count = os.updateOrders(uri, values, where, params);
        }
        return count;
    }
}

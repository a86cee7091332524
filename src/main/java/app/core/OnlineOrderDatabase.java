/*
 * Stores orders as rows of the new_online SQLite table through a process-wide singleton that holds
 * one writable database. Orders arrive as models through the static insertOrders, which works on a
 * caller-supplied database, or as JSON strings through saveOrder. OrderContentMapper converts
 * them, and both paths skip an orderId that already has a row. Reads fetch one order by orderId,
 * or gather every order that matches a userType and optional name and type filters into a JSON
 * object under "list".
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.List;

import oms.mmc.web.model.UserModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineOrderDatabase {
    private static final byte[] writeLock = new byte[0];
    private Context context;
    private SQLiteDatabase database;
    private OnlineDatabaseHelper dbHelper;

    private static volatile OnlineOrderDatabase instance;
    private static final byte[] instanceLock = new byte[0];
    private OnlineOrderDatabase(Context context) {
        // Keeps the application context, so the singleton does not hold on to an Activity passed
        // in by a caller.
        this.context = context.getApplicationContext();
        dbHelper = new OnlineDatabaseHelper(this.context);
        database = dbHelper.getWritableDatabase();
    }

    public static OnlineOrderDatabase getInstance(Context context) {
        // Uses double-checked locking: the volatile field makes the fully built instance visible
        // to threads that skip the lock. The context from the first call builds the instance;
        // contexts from later calls are ignored.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new OnlineOrderDatabase(context);
                }
            }
        }

        return instance;
    }

    /**
     * Each table is dropped only if it exists, so missing names cause no error.
     */
    public static void dropTables(SQLiteDatabase db, String... tables) {
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
    }

    public static boolean containsOrder(SQLiteDatabase db, String orderId) {
        Cursor c = db.query("new_online", null,
                "orderId=?",
                new String[]{orderId}, null, null, null);

        boolean contains = c.moveToNext();
        c.close();
        return contains;
    }


    /**
     * Locks on the class rather than the instance, so it does not exclude saveOrder running at the
     * same time.
     */
    public static synchronized void insertOrders(SQLiteDatabase db, List<UserModel> orders) {
        // All inserts share one transaction. An exception thrown in the loop skips
        // setTransactionSuccessful, and endTransaction then rolls every insert back.
        db.beginTransaction();
        try {
        for (UserModel order : orders) {
            ContentValues values = OrderContentMapper.valuesFromModel(order);
            // The check runs inside the transaction, so it also sees rows inserted earlier in this
            // loop. If the list holds two models with the same orderId, only the first is stored.
            if (containsOrder(db, order.q())) {
                continue;
            }

            if (values != null && values.size() > 0) {
                db.insert("new_online", null, values);
            }
        }

        try {
            db.setTransactionSuccessful();
        } catch(Exception e) {
            e.printStackTrace();
        }
        } finally {
            db.endTransaction();
        }
    }

    public UserModel findOrder(String orderId) {
        Cursor c = database.query("new_online", null, "orderId=?", new String[]{orderId}, null, null, null);
        UserModel order = null;

        // Returns null when no row matches; if several rows match, only the first is mapped.
        if (!c.moveToFirst()) {
            c.close();
            return order;
        }

        order = OrderContentMapper.modelFromCursor(c);
        c.close();
        return order;
    }

    public boolean hasOrder(String orderId) {
        Cursor c = database.query("new_online", null, "orderId=?", new String[]{orderId}, null, null, null);
        boolean has = c.moveToNext();
        c.close();
        return has;
    }

    public JSONObject queryOrders(int userType, String calravioName, String calravioType) {
        String findORderSql = null;
        Cursor c;
        String[] queryVals;
        // Empty or null filters are left out of the WHERE clause. For example, with calravioName "a"
        // and an empty calravioType, the clause is "userType=? and calravioName=?" with {userType,
        // "a"}.
        if(!TextUtils.isEmpty(calravioName) && !TextUtils.isEmpty(calravioType)) {
            findORderSql = "userType=? and calravioName=? and calravioType=?";
            queryVals = new String[] {String.valueOf(userType), calravioName, calravioType};
        }
        else if(!TextUtils.isEmpty(calravioName)) {
            findORderSql = "userType=? and calravioName=?";
            queryVals = new String[] {String.valueOf(userType), calravioName};
        }
        else if(!TextUtils.isEmpty(calravioType)) {
            findORderSql = "userType=? and calravioType=?";
            queryVals = new String[] {String.valueOf(userType), calravioType};
        } else {
            findORderSql = "userType=?";
            queryVals = new String[] {String.valueOf(userType)};
        }

        c = database.query("new_online", null, findORderSql, queryVals, null, null, null);

        JSONArray orders = new JSONArray();
        // Rows the mapper turns into null are skipped rather than added as null entries.
        while(c.moveToNext()) {
            JSONObject order = OrderContentMapper.jsonFromCursor(c);

            if (order == null) {
                continue;
            }
            orders.put(order);
        }

        JSONObject result = new JSONObject();
        try {
            result.put("list", orders);
        } catch (JSONException e) {
        } finally {
            // The cursor is closed in finally whether or not the put succeeds.
            c.close();
        }

        return result;
    }

    /**
     * Empty input, a missing or empty orderId, an orderId that already exists, or any parse or
     * insert exception each ends the method without writing a row.
     */
    public synchronized void saveOrder(String orderJson) {
        if(TextUtils.isEmpty(orderJson)) {
            return;
        }

        try {
            JSONObject order = new JSONObject(orderJson);
            String orderId = order.getString("orderId");
            if (TextUtils.isEmpty(orderId)) {
                return;
            }

            if (hasOrder(orderId)) {
                return;
            }

            ContentValues values = OrderContentMapper.valuesFromJson(order);

            if (values != null && values.size() > 0) {
                database.insert("new_online", null, values);
            }
        } catch (Exception e) {
        }
    }
}

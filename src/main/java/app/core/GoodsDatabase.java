package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinType;

import java.util.ArrayList;
import java.util.List;

/**
 * The treasure-pavilion's local store: the goods the user holds (one row a user goods id), the
 * goods list (one row a goods id, with its category) and the goods categories in server order.
 */
public class GoodsDatabase extends SQLiteOpenHelper {
    private static final String TABLE_USER_GOODS = "user_goods";
    private static final String TABLE_GOODS = "goods";
    private static final String TABLE_GOODS_TYPE = "goods_type";
    private static GoodsDatabase instance;
    private final Gson gson = new Gson();

    private GoodsDatabase(Context context) {
        super(context, "cbg_goods.db", null, 2);
    }

    public static synchronized GoodsDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new GoodsDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_USER_GOODS
                + " (user_goods_id INTEGER PRIMARY KEY, goods_id INTEGER, data TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_GOODS
                + " (goods_id INTEGER PRIMARY KEY, goods_type TEXT, data TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_GOODS_TYPE
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, goods_type TEXT, goods_type_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    /** Adds or replaces one of the user's goods. */
    public void insertUserGoods(ShengPin item) {
        ContentValues values = new ContentValues();
        values.put("user_goods_id", item.getUser_goods_id());
        values.put("goods_id", item.getGoods_id());
        values.put("data", gson.toJson(item));
        getWritableDatabase().insertWithOnConflict(TABLE_USER_GOODS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<ShengPin> getMyGoods() {
        List<ShengPin> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_USER_GOODS, new String[]{"data"},
                null, null, null, null, "user_goods_id")) {
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(cursor.getString(0), ShengPin.class));
            }
        }
        return list;
    }

    /** The user's copy with this user goods id, or null. */
    public ShengPin getUserGoods(int userGoodsId) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_USER_GOODS, new String[]{"data"},
                "user_goods_id = ?", new String[]{String.valueOf(userGoodsId)}, null, null, null)) {
            return cursor.moveToFirst() ? gson.fromJson(cursor.getString(0), ShengPin.class) : null;
        }
    }

    public void clearGoodsList() {
        getWritableDatabase().delete(TABLE_GOODS, null, null);
    }

    /** Adds or replaces a goods of the goods list. */
    public void insertGoods(ShengPinBaseInfo item) {
        ContentValues values = new ContentValues();
        values.put("goods_id", item.getGoods_id());
        values.put("goods_type", item.getGoods_type());
        values.put("data", gson.toJson(item));
        getWritableDatabase().insertWithOnConflict(TABLE_GOODS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The goods with this id, without the user's copies (list stays null), or null. */
    public ShengPinBaseInfo getGoodsInfo(int goodsId) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_GOODS, new String[]{"data"},
                "goods_id = ?", new String[]{String.valueOf(goodsId)}, null, null, null)) {
            return cursor.moveToFirst() ? gson.fromJson(cursor.getString(0), ShengPinBaseInfo.class) : null;
        }
    }

    /**
     * The goods with this id and, in its list, the user's copies of it (null when the user has
     * none); null when the goods is not stored.
     */
    public ShengPinBaseInfo getShengPinInfo(int goodsId) {
        ShengPinBaseInfo info = getGoodsInfo(goodsId);
        if (info == null) {
            return null;
        }
        List<ShengPin> copies = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_USER_GOODS, new String[]{"data"},
                "goods_id = ?", new String[]{String.valueOf(goodsId)}, null, null, "user_goods_id")) {
            while (cursor.moveToNext()) {
                copies.add(gson.fromJson(cursor.getString(0), ShengPin.class));
            }
        }
        info.list = copies.isEmpty() ? null : copies;
        return info;
    }

    /** The goods listed under a category, in goods id order. */
    public List<ShengPinBaseInfo> getGoodsByType(String goodsType) {
        List<ShengPinBaseInfo> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_GOODS, new String[]{"data"},
                "goods_type = ?", new String[]{goodsType == null ? "" : goodsType}, null, null, "goods_id")) {
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(cursor.getString(0), ShengPinBaseInfo.class));
            }
        }
        return list;
    }

    public void clearGoodsTypes() {
        getWritableDatabase().delete(TABLE_GOODS_TYPE, null, null);
    }

    public void insertGoodsType(ShengPinType goodsType) {
        ContentValues values = new ContentValues();
        values.put("goods_type", goodsType.getGoodsType());
        values.put("goods_type_name", goodsType.getGoodsTypeName());
        getWritableDatabase().insert(TABLE_GOODS_TYPE, null, values);
    }

    /** The categories in the order they were inserted (the server's order). */
    public List<ShengPinType> getGoodsTypes() {
        List<ShengPinType> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_GOODS_TYPE,
                new String[]{"goods_type", "goods_type_name"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                ShengPinType type = new ShengPinType();
                type.setGoodsType(cursor.getString(0));
                type.setGoodsTypeName(cursor.getString(1));
                list.add(type);
            }
        }
        return list;
    }
}

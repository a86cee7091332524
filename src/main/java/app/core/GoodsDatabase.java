package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.velviria.cangbaoge.model.bean.ShengPin;

import java.util.ArrayList;
import java.util.List;

/** The treasure-pavilion's local store: the goods the user holds (one row a user goods id). */
public class GoodsDatabase extends SQLiteOpenHelper {
    private static final String TABLE_USER_GOODS = "user_goods";
    private static GoodsDatabase instance;
    private final Gson gson = new Gson();

    private GoodsDatabase(Context context) {
        super(context, "cbg_goods.db", null, 1);
    }

    public static synchronized GoodsDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new GoodsDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_USER_GOODS
                + " (user_goods_id INTEGER PRIMARY KEY, goods_id INTEGER, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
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
}

package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database of the talisman orders (OrderStore): table "orders", one row per order id,
 * signed so a changed row is not trusted.
 */
public class OrderDbHelper extends SQLiteOpenHelper {

    private static final String NAME = "dade_orders.db";
    private static final int VERSION = 1;

    public OrderDbHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE orders (orderid TEXT PRIMARY KEY, uid TEXT, dn TEXT, productid TEXT,"
                + " serviceid TEXT, content TEXT, cv INTEGER, importtype TEXT, status INTEGER, sign TEXT,"
                + " fp TEXT, ct INTEGER, ut INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the almanac favourites (AlmanacCollectDao): table "collect_table", column 0 the
 * row id, then the columns in AlmanacCollectDao.toContentValues order.
 */
public class CollectDbHelper extends SQLiteOpenHelper {

    private static final String NAME = "almanac_collect.db";
    private static final int VERSION = 1;

    /** Set when the table is first created, so the favourites of the old store get moved over. */
    public boolean needsMigration;

    public CollectDbHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE collect_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, jiazi TEXT, yi TEXT,"
                + " year TEXT, month TEXT, day TEXT, week TEXT, lunar TEXT, solar TEXT, xingshen TEXT,"
                + " jianchu TEXT, xingxiu TEXT, ext TEXT, ziritype TEXT, noAnaimal TEXT, timeStamp INTEGER,"
                + " score INTEGER)");
        needsMigration = true;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

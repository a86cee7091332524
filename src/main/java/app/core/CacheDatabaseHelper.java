package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The database of AppCacheManager: table "cache", one row per cache key (key, localExpire, data). */
public class CacheDatabaseHelper extends SQLiteOpenHelper {

    private static final String NAME = "okgo.db";
    private static final int VERSION = 1;

    public CacheDatabaseHelper() {
        super(AppContextHolder.getInstance().getContext(), NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE cache (_id INTEGER PRIMARY KEY AUTOINCREMENT, key VARCHAR UNIQUE,"
                + " localExpire INTEGER, data BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the small table DAOs (AppCacheManager): rows go in through toContentValues and come back
 * through fromCursor; where clauses take their values as "?" arguments.
 */
public abstract class BaseDao<T> {

    protected final SQLiteOpenHelper helper;

    public BaseDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public abstract String getTableName();

    public abstract ContentValues toContentValues(T t);

    public abstract T fromCursor(Cursor cursor);

    public List<T> query(String selection, String[] selectionArgs) {
        List<T> list = new ArrayList<>();
        SQLiteDatabase database = helper.getReadableDatabase();
        try (Cursor cursor = database.query(getTableName(), null, selection, selectionArgs, null, null, null)) {
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
        }
        return list;
    }

    public boolean exists(String selection, String[] selectionArgs) {
        SQLiteDatabase database = helper.getReadableDatabase();
        try (Cursor cursor = database.query(getTableName(), null, selection, selectionArgs, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    /** Inserts the row, replacing one with the same unique key. */
    public boolean save(T t) {
        SQLiteDatabase database = helper.getWritableDatabase();
        return database.replace(getTableName(), null, toContentValues(t)) != -1;
    }
}

// Stand-in for OkGo 3.x (maker's fork): cache.CacheEntity, one cached result with the time it was
// saved. getContentValues/parseCursorToBean map it to a "cache" table row (key, localExpire, data)
// with the data Java-serialized.
package com.lzy.okgo.cache;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Calendar;

public class CacheEntity<T> {
    public static final String KEY = "key";
    public static final String LOCAL_EXPIRE = "localExpire";
    public static final String DATA = "data";

    private String key;
    private long localExpire;
    private T data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getLocalExpire() {
        return localExpire;
    }

    public void setLocalExpire(long localExpire) {
        this.localExpire = localExpire;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * cacheTime is in milliseconds, -1 for never. VALID_FOR_TODAY ignores it: the entry holds until
     * the end of the day on which it was saved.
     */
    public boolean isExpire(CacheMode cacheMode, long cacheTime, long now) {
        if (cacheMode == CacheMode.VALID_FOR_TODAY) {
            Calendar saved = Calendar.getInstance();
            saved.setTimeInMillis(localExpire);
            Calendar today = Calendar.getInstance();
            today.setTimeInMillis(now);
            return saved.get(Calendar.YEAR) != today.get(Calendar.YEAR)
                    || saved.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR);
        }
        if (cacheTime == -1) return false;
        return localExpire + cacheTime < now;
    }

    public static ContentValues getContentValues(CacheEntity<?> cacheEntity) {
        ContentValues values = new ContentValues();
        values.put(KEY, cacheEntity.getKey());
        values.put(LOCAL_EXPIRE, cacheEntity.getLocalExpire());
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(cacheEntity.getData());
            out.close();
            values.put(DATA, bytes.toByteArray());
        } catch (Exception e) {
            values.putNull(DATA);
        }
        return values;
    }

    public static CacheEntity<?> parseCursorToBean(Cursor cursor) {
        CacheEntity<Object> entity = new CacheEntity<>();
        entity.setKey(cursor.getString(cursor.getColumnIndexOrThrow(KEY)));
        entity.setLocalExpire(cursor.getLong(cursor.getColumnIndexOrThrow(LOCAL_EXPIRE)));
        byte[] data = cursor.getBlob(cursor.getColumnIndexOrThrow(DATA));
        if (data != null) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
                entity.setData(in.readObject());
            } catch (Exception e) {
                entity.setData(null);
            }
        }
        return entity;
    }
}

/*
 * Keeps almanac records in two process-wide LRU maps, one for single days and one for whole-month
 * lists, behind a lazily created singleton. Callers pass a Calendar, and buildKey turns it into a
 * string key with prefix "d" for days or "m" for months, so keys from the two maps never clash.
 * Month keys are always built from the first day of the month, so any date in that month finds the
 * same list.
 */
package app.core;

import android.util.LruCache;

import com.wz.platform.common.bean.AlmanacData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * In-memory cache of almanac data, keyed by day and by month.
 */
public class AlmanacCache {
    /**
     * volatile so that the double-checked locking in getInstance never hands a partly built
     * instance to another thread.
     */
    private static volatile AlmanacCache instance;
    /**
     * LruCache counts each entry as size one unless sizeOf is overridden, so these limits are 4096
     * months and 2048 days, not bytes.
     */
    private LruCache<String, List<AlmanacData>> monthCache = new LruCache<>(4096);
    private LruCache<String, AlmanacData> dayCache = new LruCache<>(2048);

    private AlmanacCache() {}

    public static AlmanacCache getInstance() {
        if (instance == null) {
            synchronized (AlmanacCache.class) {
                if (instance == null) {
                    instance = new AlmanacCache();
                }
            }
        }
        return instance;
    }

    /**
     * The key is the prefix, then "_k_", then the date as eight digits of year, month and day. The
     * time of day is dropped, so all times within one day share a key.
     */
    public static String buildKey(String prefix, Calendar calendar) {
        return String.format(prefix + "_k_%s", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(calendar.getTime()));
    }

    public AlmanacData getDayByKey(String key) {
        AlmanacData data = dayCache.get(key);
        if (data != null) {
            DebugConfig.debug("[cache] has cached day mDatas, key: " + key);
        }
        return data;
    }

    public AlmanacData getDay(Calendar calendar) {
        String key = buildKey("d", calendar);
        AlmanacData data = getDayByKey(key);
        if (data != null) {
            DebugConfig.debug("[cache] has cached day mDatas, key: " + key);
        }
        return data;
    }

    /**
     * Works on a copy so the caller's Calendar is not moved to the first of the month. Returns
     * null when nothing is cached for that month.
     */
    public List<AlmanacData> getMonth(Calendar calendar) {
        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        monthStart.setTimeInMillis(calendar.getTimeInMillis());
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        String key = buildKey("m", monthStart);
        if (monthCache.get(key) != null) {
            DebugConfig.debug("[cache] has cached month mDatas, key: " + key);
        }
        return monthCache.get(key);
    }

    public void putDayByKey(String key, AlmanacData data) {
        DebugConfig.debug("[cache] cache day mDatas, key: " + key);
        dayCache.put(key, data);
    }

    public void putDay(Calendar calendar, AlmanacData data) {
        String key = buildKey("d", calendar);
        DebugConfig.debug("[cache] cache day mDatas, key: " + key);
        putDayByKey(key, data);
    }

    public void putMonth(Calendar calendar, List<AlmanacData> list) {
        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        monthStart.setTimeInMillis(calendar.getTimeInMillis());
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        String key = buildKey("m", monthStart);
        DebugConfig.debug("[cache] cache month mDatas, key: " + key);
        monthCache.put(key, list);
    }
}

/*
 * Keeps saved almanac day entries in the SQLite table collect_table behind one shared instance,
 * and copies entries from CollectDaoManager into that table when the helper's needsMigration flag
 * is set. Writes go through toContentValues and saveItem, reads go through getAllItems and
 * queryMatchingItems (which map each row with readItem), and deleteItem removes rows by year,
 * month, day and yi. The copy runs on MigrateTask, which reshapes text fields and recomputes the
 * animal text, timestamp and score before saving each entry. Every operation uses the one writable
 * database opened in the constructor.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.wz.platform.common.bean.AlmanacData;
import com.wz.platform.huangli.bean.ResultData;
import com.wz.platform.huangli.bean.ZeriType;
import com.wz.platform.huangli.database.CollectDaoManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AlmanacCollectDao {
    /**
     * Volatile, so a thread that sees a non-null instance also sees the fields the constructor
     * set.
     */
    private static volatile AlmanacCollectDao instance;
    private static final byte[] instanceLock = new byte[0];
    private static final byte[] writeLock = new byte[0];

    /**
     * Opened once in the constructor and shared by every query, insert and delete; nothing here
     * closes it.
     */
    private SQLiteDatabase database;
    /**
     * The application context rather than the caller's, so the long-lived instance keeps no
     * reference to the context passed in.
     */
    private Context appContext;
    /**
     * Besides opening the database, its needsMigration flag decides whether migrateLegacyData does
     * any work.
     */
    public CollectDbHelper dbHelper;

    /**
     * Calls migrateLegacyData on every call, not just the first, so a flag set on the helper is
     * acted on the next time anyone asks for the instance.
     */
    public static AlmanacCollectDao getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                instance = new AlmanacCollectDao(context);
            }
        }
        instance.migrateLegacyData();
        return instance;
    }

    private AlmanacCollectDao(Context context) {
        appContext = context.getApplicationContext();
        dbHelper = new CollectDbHelper(appContext);
        database = dbHelper.getWritableDatabase();
    }

    private void migrateLegacyData() {
        if (dbHelper != null && dbHelper.needsMigration) {
            // Cleared before the old store is read, so another getInstance call while the copy
            // runs starts no second task; with an empty or null old list, the flag is still
            // cleared and nothing else happens.
            dbHelper.needsMigration = false;
            List<HuangliCollectBean> legacyFavorites = CollectDaoManager.getInstance(appContext).getAllCollects();
            if (legacyFavorites != null && legacyFavorites.size() > 0) {
                // Copies the data in the background; the old store is cleared only after every
                // item has been processed, and items that cannot be converted are skipped.
                new MigrateTask().execute(legacyFavorites);
            }
        }
    }

    /**
     * An inner class, so it saves through the enclosing instance's saveItem; AsyncTask passes the
     * single list argument in as lists[0].
     */
    private class MigrateTask extends AsyncTask<List<HuangliCollectBean>, Object, Object> {
        @Override
        protected Object doInBackground(List<HuangliCollectBean>... lists) {
            try {
                List<HuangliCollectBean> oldFavs = lists[0];
                if (oldFavs != null && oldFavs.size() > 0) {
                    for (HuangliCollectBean oldItem : oldFavs) {
                        try {
                        // Starts from the current time and overrides only year, month and day, so
                        // the clock time at which the copy runs ends up in timeStamp. A
                        // non-numeric field throws and skips the item.
                        Calendar calendar = Calendar.getInstance();
                        // MONTH is zero-based, hence the -1.
                        calendar.set(Calendar.YEAR, Integer.parseInt(oldItem.getYear()));
                        calendar.set(Calendar.MONTH, Integer.parseInt(oldItem.getMonth()) - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(oldItem.getDay()));

                        AlmanacData almanac = AlmanacCalculator.getAlmanacData(contextOf(AlmanacCollectDao.this), calendar, false);
                        ResultData.Item favItem = ResultData.Item.toResultData(oldItem);
                        // The old record holds the type as a JSON string; the parsed ZeriType is
                        // set on the item and written back as JSON into the ziritype column.
                        ZeriType zeritype = JsonUtils2.fromJson(oldItem.getZeriType(), ZeriType.class);

                        // Trims a prefix from lunar texts longer than three characters: two
                        // characters when the type name is 结婚 or 結婚, three otherwise, so a
                        // five-character text keeps three or two.
                        if (favItem.lunar.length() > 3) {
                            if (zeritype.name.equals("结婚") || zeritype.name.equals("結婚")) {
                                favItem.lunar = favItem.lunar.substring(2);
                            } else {
                                favItem.lunar = favItem.lunar.substring(3);
                            }
                        }
                        // If 年 is present, a space is added after 年 and 月. Otherwise the first six
                        // characters are read as three pairs labelled 年, 月 and 日, and anything
                        // past the sixth is dropped, so seven characters ABCDEFG become "AB年 CD月
                        // EF日".
                        if (favItem.jia_zi.length() > 6) {
                            if (favItem.jia_zi.contains("年")) {
                                favItem.jia_zi = favItem.jia_zi.replace("年", "年 ");
                                favItem.jia_zi = favItem.jia_zi.replace("月", "月 ");
                            } else {
                                favItem.jia_zi = favItem.jia_zi.substring(0, 2) + "年 " + favItem.jia_zi.substring(2, 4)
                                        + "月 " + favItem.jia_zi.substring(4, 6) + "日";
                            }
                        }
                        // Turns 年 into a dot and removes 月, so a value shaped N年M月 becomes N.M.
                        if (favItem.solar != null) {
                            favItem.solar = favItem.solar.replace("年", ".");
                            favItem.solar = favItem.solar.replace("月", "");
                        }
                        // Drops the first three characters of the computed animal text; a shorter
                        // text throws and the item is skipped.
                        favItem.noAnaimal = almanac.animalzcStr.substring(3);
                        favItem.timeStamp = calendar.getTimeInMillis();
                        favItem.zeriType = zeritype;
                        // A null zeritype already makes the lunar check above throw first, and any
                        // exception skips only that item.
                        favItem.score = zeritype != null ? AlmanacScorer.getTotalScore(almanac, zeritype.name) : 0;

                        // saveItem is synchronized on this DAO, so these background inserts do not
                        // interleave with saveItem calls on other threads.
                        AlmanacCollectDao.this.saveItem(favItem, zeritype);
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Reached even when every item was skipped, so entries that failed to convert
                // leave the old store too.
                CollectDaoManager.getInstance(AlmanacCollectDao.contextOf(AlmanacCollectDao.this)).clearAll();
            } catch (Exception ignored) {
            }
            return null;
        }
    }

    static Context contextOf(AlmanacCollectDao dao) {
        return dao.appContext;
    }

    /**
     * Reads by fixed index 1 through 16, in the order toContentValues names the columns from jiazi
     * to score, and never reads index 0; reordering table columns shifts every field. Returns null
     * only for a null cursor.
     */
    public ResultData.Item readItem(Cursor cursor) {
        if (cursor == null) {
            return null;
        } else {
            ResultData.Item item = new ResultData.Item();
            item.jia_zi = cursor.getString(1);
            item.yi = cursor.getString(2);
            item.year = cursor.getString(3);
            item.month = cursor.getString(4);
            item.day = cursor.getString(5);
            item.week = cursor.getString(6);
            item.lunar = cursor.getString(7);
            item.solar = cursor.getString(8);
            item.xing_chen = cursor.getString(9);
            item.jian_chu = cursor.getString(10);
            item.xing_xiu = cursor.getString(11);

            // The anonymous TypeToken subclass keeps the generic element type, so the ext JSON
            // becomes a list of ResultData.Ext.
            Type extType = new TypeToken<List<ResultData.Ext>>() {}.getType();
            item.detail = (List<ResultData.Ext>) JsonUtils2.fromJsonOfType(cursor.getString(12), extType);

            item.zeriType = JsonUtils2.fromJson(cursor.getString(13), ZeriType.class);
            item.noAnaimal = cursor.getString(14);
            item.timeStamp = cursor.getLong(15);
            item.score = cursor.getInt(16);
            return item;
        }
    }

    /**
     * Matches on year, month, day and yi only, so every duplicate row goes at once; returns the
     * count deleted, 0 when none match.
     */
    public int deleteItem(ResultData.Item item) {
        String whereClause = "year=? and month=? and day=? and yi=?";
        String[] whereArgs = new String[]{item.year, item.month, item.day, item.yi};
        return database.delete("collect_table", whereClause, whereArgs);
    }

    /**
     * Some keys differ from field names (xing_chen goes to xingshen), and the zeriType argument is
     * written, not item.zeriType.
     */
    public ContentValues toContentValues(ResultData.Item item, ZeriType zeriType) {
        if (item == null) {
            return null;
        } else {
            ContentValues values = new ContentValues();
            values.put("jiazi", item.jia_zi);
            values.put("yi", item.yi);
            values.put("year", item.year);
            values.put("month", item.month);
            values.put("day", item.day);
            values.put("week", item.week);
            values.put("lunar", item.lunar);
            values.put("solar", item.solar);
            values.put("xingshen", item.xing_chen);
            values.put("jianchu", item.jian_chu);
            values.put("xingxiu", item.xing_xiu);
            values.put("ext", JsonUtils2.toJson(item.detail));
            values.put("ziritype", JsonUtils2.toJson(zeriType));
            values.put("noAnaimal", item.noAnaimal);
            values.put("timeStamp", item.timeStamp);
            values.put("score", item.score);
            return values;
        }
    }

    /**
     * No ordering clause, so the list follows whatever order SQLite returns; an empty table gives
     * an empty list.
     */
    public List<ResultData.Item> getAllItems() {
        List<ResultData.Item> items = new ArrayList<>();
        Cursor cursor = database.query("collect_table", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            ResultData.Item item = readItem(cursor);
            if (item != null) {
                items.add(item);
            }
        }
        cursor.close();
        return items;
    }

    /**
     * Inserts without checking for an existing row, so saving the same day and yi twice leaves two
     * rows; a null item inserts nothing.
     */
    public synchronized void saveItem(ResultData.Item item, ZeriType zeriType) {
        ContentValues values = toContentValues(item, zeriType);
        if (values != null && values.size() > 0) {
            database.insert("collect_table", null, values);
        }
    }

    /**
     * Same four-column match as deleteItem; an empty list means that day and yi are not saved.
     */
    public List<ResultData.Item> queryMatchingItems(ResultData.Item item) {
        List<ResultData.Item> matchingItems = new ArrayList<>();
        String whereClause = "year=? and month=? and day=? and yi=?";
        String[] whereArgs = new String[]{item.year, item.month, item.day, item.yi};
        Cursor cursor = database.query("collect_table", null, whereClause, whereArgs, null, null, null);
        while (cursor.moveToNext()) {
            ResultData.Item found = readItem(cursor);
            if (found != null) {
                matchingItems.add(found);
            }
        }
        cursor.close();
        return matchingItems;
    }
}

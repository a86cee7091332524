/*
 * Copies a bundled SQLite database from assets into files/hldb, under a name prefixed with the app
 * version code, and opens it read-only. The festival and almanac rows are loaded into per-month
 * lists that the caller supplies. init must run first: getInstance returns null until then, and
 * both static loaders then return without filling anything. When getDatabase has to make the copy,
 * it also removes the other files in that folder on a background thread. The loaders close the
 * shared handle when done, and the next load reopens it from its path. A corrupt database triggers
 * one delete-and-retry per loader.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.text.TextUtils;
import android.util.Log;

import com.velviria.alg.huangli.core.HuangLiFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 负责将Assets里的数据库文件拷贝到本地应用文件夹
 *
 */
public class HuangLiDatabase {
    private Context appContext = null;
    /**
     * When set, copyAssetFile reads the asset through assetLoader.a instead of the AssetManager.
     */
    private HuangLiFactory.a assetLoader;

    private static HuangLiDatabase _instance;

    /**
     * Opened lazily by getDatabase. closeDatabase closes it but keeps the reference, so later
     * getDatabase calls return the closed handle.
     */
    private SQLiteDatabase database;
    /**
     * Static retry counters, one per loader, that limit each loader to a single retry after a
     * corruption error.
     */
    private static int festivalRetryCount = 0;
    private static int huangliRetryCount = 0;

    private HuangLiDatabase(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     *  将Assets中的文件拷贝到指定路径
     */
    private boolean copyAssetFile(String filename, String target) {
        Log.i("HuangLiData", "Copy Assets File " + filename + " To " + target);
        boolean result = false;
        OutputStream dbOS = null;
        InputStream dbIS = null;
        try {
            if (assetLoader != null) {
                dbIS = assetLoader.a(filename);
            } else {
                AssetManager mgr = appContext.getAssets();
                dbIS = mgr.open(filename);
            }
            dbOS = new FileOutputStream(target);
            byte[] buffer = new byte[1024];
            int count = -1;
            // Copies in 1024-byte chunks; the loop ends once read returns no bytes.
            while ((count = dbIS.read(buffer)) > 0) {
                dbOS.write(buffer, 0, count);
            }
            dbIS.close();
            dbOS.close();

            // Nulling the streams after a normal close keeps the finally block from closing them a
            // second time.
            dbOS = null;
            dbIS = null;
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (dbOS != null) {
                    dbOS.close();
                }
                if (dbIS != null) {
                    dbIS.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * Creates the folder and its parents if absent. Returns true only when it made the folder, and
     * false when it already existed or mkdirs failed.
     */
    private boolean ensureDirectory(String path) {
        File f = new File(path);
        if (!f.exists()) {
            return f.mkdirs();
        }
        return false;
    }

    /**
     * 删除过期的数据库
     */
    private static void deleteOldDatabases(HuangLiDatabase db) {
        if (db.getContext() == null) {
            return;
        }
        // Creates hldb if it is missing, so the later listing has a directory to read.
        File hldbFile = new File(db.getContext().getFilesDir().getPath() + File.separator + "hldb");
        if (!hldbFile.exists()) {
            hldbFile.mkdir();
        }
        String packageName = db.getContext().getPackageName();
        int versionCode = 100;
        try {
            versionCode = db.getContext().getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Rebuilds the current file name the same way getDatabase does. For example, version code
        // 25 gives 25db_hlwfestival_data.db, the one entry spared; the deletion runs on the
        // calling thread.
        File currentDb = new File(db.getContext().getFilesDir().getPath() + File.separator + "hldb", versionCode + "db_hlwfestival_data.db");
        db.deleteOtherFiles(db.getContext().getFilesDir().getPath() + File.separator + "hldb", currentDb);
    }

    /**
     * 删除目录下除指定文件外的所有文件
     */
    private synchronized void deleteOtherFiles(final String targetPath, final File except) {
        // The method is synchronized on this instance, so the background cleanup from getDatabase
        // and a cleanup after corruption do not run at the same time.
        File target = new File(targetPath);
        if (!target.exists() || !target.isDirectory()) {
            return;
        }
        File[] files = target.listFiles();
        if (files == null || files.length <= 0) {
            return;
        }
        for (File f : files) {
            // File.equals compares paths, so only an entry with the same path as except survives.
            // Failed deletions are ignored.
            if (!f.equals(except)) {
                try {
                    f.delete();
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * 通过子线程删除旧数据库
     */
    private void deleteOldDatabasesAsync(final String targetPath, final File except) {
        // Runs the same cleanup on a new thread, so getDatabase returns without waiting for the
        // deletions.
        new Thread(new Runnable() {
            @Override
            public void run() {
                deleteOtherFiles(targetPath, except);
            }
        }).start();
    }


    public static void loadFestivals(int festivalLocation, int festivalLanguage, List<FestivalItem>[] solarFestivals, List<FestivalItem>[] lunarFestivals, List<FestivalItem>[] otherFestivals, List<FestivalItem> publicFestivals) {
        // Returns quietly if init was never called or no database could be opened.
        HuangLiDatabase db = HuangLiDatabase.getInstance();
        if (db == null) {
            return;
        }
        SQLiteDatabase sqlite = db.getDatabase();
        if (sqlite == null) {
            return;
        }

        if (!sqlite.isOpen()) {
            // An earlier load leaves the shared handle closed, so a fresh read-only handle is
            // opened from the same path for this call.
            sqlite = SQLiteDatabase.openDatabase(sqlite.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        }
        String table = "festival_";
        // Location codes 0 to 5 select a regional table suffix, and any other value falls back to
        // the cn table. For example, 3 reads festival_mlxy.
        switch (festivalLocation) {
            case 0://国内
                table += "cn";
                break;
            case 1://香港
                table += "hk";
                break;
            case 2://台湾
                table += "tw";
                break;
            case 3://马来西亚
                table += "mlxy";
                break;
            case 4://新加坡
                table += "xjp";
                break;
            case 5://印尼
                table += "ydnxy";
                break;
            default:
                table += "cn";
        }
        // Column 8 holds the name for language 0 and column 9 for any other language. Rows with an
        // empty name in that column are skipped.
        int lanFlag = 8;
        if (festivalLanguage != 0) {
            lanFlag = 9;
        }

        Cursor cur = sqlite.rawQuery("select * from " + table, null);
        try {
            while (cur != null && cur.moveToNext()) {
                String name = cur.getString(lanFlag);
                if (TextUtils.isEmpty(name)) {
                    continue;
                }

                FestivalItem li = new FestivalItem();
                // Columns 0 to 7 are read by position, so the table's column order must match this
                // mapping.
                li.id = cur.getInt(0);
                li.month = cur.getInt(1);
                li.day = cur.getInt(2);
                li.week = cur.getInt(3);
                li.weekday = cur.getInt(4);
                li.type = cur.getInt(5);
                li.holidayDays = cur.getInt(6);
                li.sort = cur.getInt(7);
                li.name = name;

                // Types 0 to 2 go to the month-indexed arrays at month minus 1; for example, month
                // 12 fills index 11, so each array must have a list for every month in the table.
                // Type 3 goes to the flat public list, and other types are dropped.
                if (li.type == 0) {
                    solarFestivals[li.month - 1].add(li);
                } else if (li.type == 1) {
                    lunarFestivals[li.month - 1].add(li);
                } else if (li.type == 2) {
                    otherFestivals[li.month - 1].add(li);
                } else if (li.type == 3) {
                    publicFestivals.add(li);
                }
            }
        } catch (SQLiteDatabaseCorruptException e) {// 捕获无法打开数据库文件的异常，删除旧数据库尝试重新启用
            if (festivalRetryCount >= 1) {
                festivalRetryCount = 0;
                return;
            }
            deleteOldDatabases(db);
            // Retries after deleting the other files. The counter is raised before the retry, so a
            // retry that meets the corruption again gives up.
            ++festivalRetryCount;
            loadFestivals(festivalLocation, festivalLanguage, solarFestivals, lunarFestivals, otherFestivals, publicFestivals);
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        db.closeDatabase();
    }

    public static void loadHuangLiData(int location, List<HuangLiItem>[] data) {

        HuangLiDatabase db = HuangLiDatabase.getInstance();
        if (db == null) {
            return;
        }
        SQLiteDatabase sqlite = db.getDatabase();
        if (sqlite == null) {
            return;
        }

        try {
            if (!sqlite.isOpen()) {
                sqlite = SQLiteDatabase.openDatabase(sqlite.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getLocalizedMessage() != null)
                Log.e("Suanfa", e.getLocalizedMessage());
        }


        // Location 0 reads huangli_cn, and any other value reads huangli_tr.
        Cursor cur = sqlite.rawQuery("select * from huangli_" + (location == 0 ? "cn" : "tr"), null);
        try {
            while (cur != null && cur.moveToNext()) {
                String month = cur.getString(0);
                // The list index comes from the first two digits of the code in column 0. For
                // example, "07…" gives 0*10+7 = 7, so the code must start with two digits and data
                // must have a list at that index.
                int index = (month.charAt(0) - '0') * 10 + (month.charAt(1) - '0');

                HuangLiItem li = new HuangLiItem();
                li.code = month;
                // Columns 1 to 6 map by position to the text fields.
                li.suitable = cur.getString(1);
                li.avoid = cur.getString(2);
                li.goodGods = cur.getString(3);
                li.badGods = cur.getString(4);
                li.conflict = cur.getString(5);
                li.note = cur.getString(6);

                data[index].add(li);
            }
        } catch (SQLiteDatabaseCorruptException e) {// 捕获无法打开数据库文件的异常，删除旧数据库尝试重新启用
            if (huangliRetryCount >= 1) {
                huangliRetryCount = 0;
                return;
            }
            deleteOldDatabases(db);

            ++huangliRetryCount;
            loadHuangLiData(location, data);
        } finally {
            if (cur != null) {
                cur.close();
            }
            // Here the shared handle is closed in finally, so it is also closed after a failed
            // read.
            db.closeDatabase();
        }
    }

    private String getDatabaseDirectory() {
        return appContext.getFilesDir().getPath() + File.separator + "hldb";
    }


    /**
     * Returns null until init has run.
     */
    public static HuangLiDatabase getInstance() {
        return _instance;
    }

    /**
     * @param context 上下文对象，传递ApplicationContext防止内存泄露
     */
    public static void init(Context context) {
        // Only the first call creates the instance; contexts passed in later calls are ignored.
        if (_instance == null) {
            _instance = new HuangLiDatabase(context);
        }
    }


    /**
     * Returns true whenever a handle exists, even one already closed; the reference is kept either
     * way.
     */
    public boolean closeDatabase() {
        if (database != null) {
            database.close();
            return true;
        }
        return false;
    }

    public Context getContext() {
        return appContext;
    }

    /**
     * @return 返回老黄历数据库的SQLiteDatabase引用
     */
    public SQLiteDatabase getDatabase() {
        // Any existing handle is returned as it is, open or closed, and callers check isOpen
        // themselves.
        if (database != null) {
            return database;
        }

        if (appContext == null) {
            return null;
        }

        ensureDirectory(getDatabaseDirectory());

        String packageName = appContext.getPackageName();
        // Version code 100 is used when the package lookup fails, which names the file
        // 100db_hlwfestival_data.db.
        int versionCode = 100;
        try {
            versionCode = appContext.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        File f = new File(getDatabaseDirectory(), versionCode + "db_hlwfestival_data.db");
        // The asset is copied only when the versioned file is missing, so a new version code gets
        // a fresh copy. Cleanup of the other files in hldb starts only in that case.
        if (!f.exists()) {
            copyAssetFile("db_hlwfestival_data.db", f.getPath());

            deleteOldDatabasesAsync(getDatabaseDirectory(), f);
        }
        try {
            // An opening failure is printed and leaves database null. This method then returns
            // null, and the loaders return without reading.
            if (database == null || !database.isOpen()) {
                database = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return database;
    }

    /**
     * To affect a copy, this must be set before the getDatabase call that makes the file.
     */
    public void setAssetLoader(HuangLiFactory.a assetLoader) {
        this.assetLoader = assetLoader;
    }
}

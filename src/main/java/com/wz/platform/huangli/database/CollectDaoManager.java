package com.wz.platform.huangli.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.HuangliCollectBean;

/**
 * The favourites store of earlier versions (database "huangli_collect.db", table
 * HUANGLI_COLLECT_BEAN). It is only read for the move into the current store and then cleared;
 * when the file was never created there is nothing to move.
 */
public class CollectDaoManager {

    private static final String DB_NAME = "huangli_collect.db";
    private static final String TABLE = "HUANGLI_COLLECT_BEAN";

    private static volatile CollectDaoManager instance;
    private final Context context;

    private CollectDaoManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CollectDaoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CollectDaoManager.class) {
                if (instance == null) {
                    instance = new CollectDaoManager(context);
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase open() {
        File file = context.getDatabasePath(DB_NAME);
        if (!file.exists()) {
            return null;
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    public List<HuangliCollectBean> getAllCollects() {
        List<HuangliCollectBean> list = new ArrayList<>();
        SQLiteDatabase db = open();
        if (db == null) {
            return list;
        }
        try (Cursor cursor = db.query(TABLE, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                HuangliCollectBean bean = new HuangliCollectBean();
                bean.setJiaZi(text(cursor, "JIA_ZI"));
                bean.setYi(text(cursor, "YI"));
                bean.setYear(text(cursor, "YEAR"));
                bean.setMonth(text(cursor, "MONTH"));
                bean.setDay(text(cursor, "DAY"));
                bean.setWeek(text(cursor, "WEEK"));
                bean.setLunar(text(cursor, "LUNAR"));
                bean.setSolar(text(cursor, "SOLAR"));
                bean.setXingChen(text(cursor, "XING_CHEN"));
                bean.setJianChu(text(cursor, "JIAN_CHU"));
                bean.setXingXiu(text(cursor, "XING_XIU"));
                bean.setDetail(text(cursor, "DETAIL"));
                bean.setZeriType(text(cursor, "ZERI_TYPE"));
                list.add(bean);
            }
        } finally {
            db.close();
        }
        return list;
    }

    public void clearAll() {
        SQLiteDatabase db = open();
        if (db == null) {
            return;
        }
        try {
            db.delete(TABLE, null, null);
        } finally {
            db.close();
        }
    }
}

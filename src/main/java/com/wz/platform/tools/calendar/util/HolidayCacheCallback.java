/*
 * Handles the parsed holiday response whether it comes from the network or, under
 * REQUEST_FAILED_READ_CACHE, from the HTTP cache. It records when a usable response arrived and
 * skips rewriting when the server's last_time is not newer than the stored one and the file
 * exists. Otherwise it stores the new time and hands the write to HolidayFileWriter on a
 * background pool.
 */
package com.wz.platform.tools.calendar.util;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;

import app.core.ApiCallback;
import app.core.AlcPreferences;
import com.lzy.okgo.model.Response;

class HolidayCacheCallback extends ApiCallback<HolidayApiManager.HolidayReqBean> {

    /**
     * Package-visible so HolidayFileWriter can read the target file and the callback.
     */
    final HolidayApiManager.HolidayCallback callback;
    final Context context;
    final File file;

    HolidayCacheCallback(HolidayApiManager.HolidayCallback callback, Context context, File file) {
        this.callback = callback;
        this.context = context;
        this.file = file;
    }

    @Override
    public void onCacheSuccess(Response<HolidayApiManager.HolidayReqBean> response) {
        super.onCacheSuccess(response);
        // Routing cache hits through onSuccess makes a cached body follow the same update rules as
        // a fresh one.
        onSuccess(response);
    }

    @Override
    public void onError(Response<HolidayApiManager.HolidayReqBean> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<HolidayApiManager.HolidayReqBean> response) {
        // Null or empty bodies return before any timestamp is stored, so the callback is not
        // called and the next loadHolidays requests again.
        if (response == null || response.body() == null) return;

        final HolidayApiManager.HolidayReqBean reqBean = response.body();
        if (reqBean.getHolidays() == null || reqBean.getHolidays().size() <= 0) return;

        long oldTime = AlcPreferences.getLong3(context, "last_holiday_update_key");

        AlcPreferences.putLong3(context, "last_holiday_request_key", System.currentTimeMillis());
        // Example: a stored update time of 100 and last_time 100, with the file present, reuse the
        // file; last_time 120 stores 120 and rewrites it.
        if (reqBean.getLastTime() <= oldTime && file.exists()) {
            if (callback != null) callback.onFileReady(file);
            return;
        }
        AlcPreferences.putLong3(context, "last_holiday_update_key", reqBean.getLastTime());

        try {
            // In this path the callback is called later by the writer on the pool thread, not from
            // here.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new HolidayFileWriter(this, reqBean));
        } catch (Exception ex) {
        }
    }
}

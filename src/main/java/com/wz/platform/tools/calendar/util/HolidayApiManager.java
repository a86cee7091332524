/*
 * Fetches the holiday list for the current app language and keeps it in a per-language text file
 * in the app cache directory. loadHolidays checks a stored request timestamp and whether the file
 * exists to decide if it must go to the network; if not, it hands the existing file straight to
 * the callback. A network or cached response goes to HolidayCacheCallback, which either reports
 * the existing file itself or passes the data to HolidayFileWriter, which reports the file after
 * writing it. HolidayReqBean is the JSON shape the response is parsed into.
 */
package com.wz.platform.tools.calendar.util;

import android.content.Context;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.velviria.base.http.HttpRequest;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import app.core.LocaleConfig;
import app.core.AlcPreferences;
import app.core.MmcHttp;

public class HolidayApiManager {

    /**
     * Receives the cache file once it is considered current; it may be invoked synchronously from
     * loadHolidays, from the response handler or from the background writer thread.
     */
    public interface HolidayCallback {
        void onFileReady(File file);
    }

    static class HolidayReqBean implements Serializable {
        private static final long serialVersionUID = -4568864021287647272L;
        /**
         * Gson maps "list" to the holiday entries, each of which later becomes one line of the
         * cache file.
         */
        @SerializedName("list")
        @Expose
        private List<String> holidays;
        /**
         * Gson maps "last_time" here; it is compared against the stored update time to decide
         * whether the file must be rewritten.
         */
        @SerializedName("last_time")
        @Expose
        private long lastTime;

        public HolidayReqBean(long lastTime, List<String> holidays) {
            this.lastTime = lastTime;
            this.holidays = holidays;
        }

        /**
         * @return 假期列表
         */
        public List<String> getHolidays() {
            return holidays;
        }

        /**
         * @return 最后更新时间
         */
        public long getLastTime() {
            return lastTime;
        }

        /**
         * @param holidays 假期列表
         */
        public void setHolidays(List<String> holidays) {
            this.holidays = holidays;
        }

        /**
         * @param lastTime 最后更新时间
         */
        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }
    }

    /**
     * 获取语言参数
     */
    private static String getLanguageCode(int language) {
        // Maps the numeric language setting to the server's lang parameter; for example 3 becomes
        // "ms_my", and any value outside 0 to 6 falls back to "zh_cn".
        switch (language) {
            case 0:
                return "zh_cn";
            case 1:
                return "zh_hk";
            case 2:
                return "zh_tw";
            case 3:
                return "ms_my";
            case 4:
                return "zh_sg";
            case 5:
                return "in_id";
            case 6:
                return "other";
        }
        return "zh_cn";
    }

    /**
     * Refreshes the cache without notifying anyone when it is ready.
     */
    public static void requestHolidays(Context context, Object tag) {
        loadHolidays(context, tag, null);
    }

    public static void loadHolidays(Context context, Object tag, HolidayCallback callback) {
        long lastDate = AlcPreferences.getLong3(context, "last_holiday_request_key");

        // The file name embeds the raw numeric language, so language 2 uses holiday_2.txt and each
        // language keeps its own file.
        File cacheFile = new File(context.getCacheDir(), "holiday_" + LocaleConfig.language + ".txt");

        // Math.abs also forces a request when the stored time lies in the future, e.g. after the
        // device clock was set back; a missing file for this language forces one regardless of the
        // timestamp.
        if (Math.abs(System.currentTimeMillis() - lastDate) > 86400000L || !cacheFile.exists()) { // 大于1天请求一次

            String url = "https://holiday-api.example/api/v3/festivals/holiday.json?lang=" + getLanguageCode(LocaleConfig.language);
            new HttpRequest.Builder(url).setRetryPolicy(6000, 0, 1.0f);

            ((GetRequest) ((GetRequest) MmcHttp.get(url)
                    .cacheTime(2L))
                    .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE))
                    .execute(new HolidayCacheCallback(callback, context, cacheFile));
        } else {
            // With no callback, a fresh cache leads to no work at all.
            if (callback != null) {
                callback.onFileReady(cacheFile);
            }
        }
    }
}

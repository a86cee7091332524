/*
 * Writes the holiday entries to the cache file on a background thread, one entry per line, then
 * notifies the callback. FileOutputStream replaces any previous content. The callback runs after
 * the streams are closed, even if writing stopped on an IOException.
 */
package com.wz.platform.tools.calendar.util;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import app.core.IoUtils;

class HolidayFileWriter implements Runnable {

    final HolidayCacheCallback cacheCallback;
    final HolidayApiManager.HolidayReqBean bean;

    HolidayFileWriter(HolidayCacheCallback cacheCallback, HolidayApiManager.HolidayReqBean reqBean) {
        this.cacheCallback = cacheCallback;
        bean = reqBean;
    }

    @Override
    public void run() {

        FileOutputStream cacheFos = null;
        BufferedWriter cacheBw = null;

        try {
            cacheFos = new FileOutputStream(cacheCallback.file);
            cacheBw = new BufferedWriter(new OutputStreamWriter(cacheFos));

            for (int i = 0; i < bean.getHolidays().size(); i++) {
                String line = bean.getHolidays().get(i);
                // Blank or whitespace-only entries are skipped; the newline check below uses the
                // index in the whole list, so a blank final entry leaves a newline after the last
                // written line.
                if (TextUtils.isEmpty(line.trim())) continue;

                cacheBw.write(line);
                if (i != bean.getHolidays().size() - 1) {
                    cacheBw.newLine();
                }
                // Flushing after each entry pushes every line to the file as it is written rather
                // than only at close.
                cacheBw.flush();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            IoUtils.closeWriter(cacheBw);
            IoUtils.closeStream(cacheFos);
        }
        if (cacheCallback.callback != null) cacheCallback.callback.onFileReady(cacheCallback.file);


    }
}

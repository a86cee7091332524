/*
 * Static front for a single LogRecorder. init creates it once; debug, error, errorDetail and
 * logException forward to it and do nothing while it is null. release builds a record from it,
 * uploads that record on a new thread, and clears the recorder so a later init can create a fresh
 * one.
 */
package app.core;

import android.content.Context;

public class LogFacade {

    private static LogRecorder logger;

    // 初始化记录
    public static void init(Context context) {
         if(logger!=null){return;} // 避免被多次初始化
         logger = new LogRecorder(context);
    }

    //在新线程中处理记录
    public static void uploadAsync(Context context, String record){
        // Each call starts its own thread, and nothing waits for or joins it.
        new Thread(new StatisticRecordTask(context, record)).start();
    }


    public static void debug(String tag, String action, String msg) {
        if(logger==null){return;}
        logger.debug(tag, action, msg);
    }

    public static void error(String tag, String action, Throwable throwable) {
        if(logger==null){return;}
        logger.error(tag, action, throwable);
    }

    public static void errorDetail(String tag, String action, Throwable throwable, String detail) {
        if(logger==null){return;}
        logger.errorDetail(tag, action, throwable, detail);
    }

    public static void logException(String tag, Throwable e) {
        if(logger==null){return;}
        // A null throwable is dropped; otherwise the logged action is the exception's simple class
        // name.
        if (e == null) {
            return;
        }
        logger.error(tag, e.getClass().getSimpleName(), e);
    }

    public static synchronized void release(Context context, String tag) {
        if(logger==null){return;}
        uploadAsync(context,logger.buildRecord(tag));
        logger = null;
    }


}

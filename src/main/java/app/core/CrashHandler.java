/*
 * Process-wide crash handler singleton, installed as the default handler and given a context
 * through init. In release mode it reports the throwable to MobclickAgent, logs it, then ends the
 * analytics session and kills the process. In debug mode it logs the throwable and hands it to the
 * previous default handler.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

/**
 * crash处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;

    private Context context;
    /**
     * Field initializers run before the constructor body, so this keeps the handler that was in
     * place before setDefaultUncaughtExceptionHandler installs this one.
     */
    private Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    private CrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private static CrashHandler getInstance() {
        synchronized (CrashHandler.class) {
            if (instance == null) {
                instance = new CrashHandler();
            }
        }
        return instance;
    }

    private boolean handleException(Throwable e) {
        if (null == e) {
            return true;
        }

        if (!DebugConfig.debug) {
            MobclickAgent.reportError(context, e);
            DebugConfig.logError("程序异常退出", e);
            e.printStackTrace();
        } else {
            Log.e("AppDebug", "程序异常退出", e);
        }

        return true;
    }

    /**
     * Call before any crash, so the report and kill-process calls have a context.
     */
    public static void init(Context context) {
        CrashHandler.getInstance().setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        if (!handleException(e)) {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, e);
                return;
            }
        }

        if (DebugConfig.debug) {
            defaultHandler.uncaughtException(thread, e);
            return;
        }

        MobclickAgent.onKillProcess(this.context);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

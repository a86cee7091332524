/*
 * Batches JSON log entries and uploads them as one Base64-encoded POST. addLog appends each entry
 * to an in-memory list and to a persisted cache string in LogPrefs, and reaching ten entries
 * triggers flush(false). A single-thread scheduler also calls flush(true) every 60 seconds. flush
 * joins the list, puts any earlier failed payload in front of it and uploads the result. On
 * failure the payload is saved for later unless it is too large. retryCachedLogs resends the saved
 * failure together with the cache.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.cache.CacheMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;
import com.lzy.okgo.model.Response;

class LogUploader {
    private boolean sandbox;
    private Context context;
    private List<JSONObject> logs;
    /**
     * Set by retryCachedLogs and never reset here. Once it is true, every flush also clears the
     * persisted cache.
     */
    private boolean cacheCleared = false;
    private ScheduledExecutorService scheduler;
    /**
     * 日志锁
     */
    private Lock listLock = new ReentrantLock();
    LogUploader(Context context) {
        this.context = context;
        logs = new CopyOnWriteArrayList<>();
        startScheduler();
    }

    /**
     * Must only run while scheduler is null or still live, because a shut-down executor rejects
     * new tasks.
     */
    private void startScheduler() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                DataCenterLogger.info("日志收集", "定时上传");
                flush(true);
            }
        }, 60, 60, TimeUnit.SECONDS);
    }

    private boolean isListFull() {
        return logs.size() >= 10;
    }

    private void upload(String content) {
        // With no network, the saved failed payload is cleared and this content is dropped rather
        // than saved.
        if (!AnalyticsManager.getInstance().isNetworkAvailable()) {
            LogPrefs.getInstance().clearLog();
            return;
        }
        DataCenterLogger.info("日志收集", "数据采集: 请求上传接口:" + getUploadUrl());
        MmcHttp.<String>post(getUploadUrl())
                .upString(Base64Util.encodeText(content))
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        DataCenterLogger.info("日志收集", "数据采集: 上传失败！原因：" + response.getError().getMessage());
                        int length = content.length();
                        // length counts chars, and integer division makes this true from 1,049,600
                        // chars on. For example, 1,049,599 / 1024 = 1024 keeps the payload, while
                        // 1,049,600 / 1024 = 1025 discards it.
                        if (length / 1024 > 1024) {
                            DataCenterLogger.info("日志收集", "数据采集: 上传失败：--->清除");
                            LogPrefs.getInstance().setLog("");
                        } else {
                            DataCenterLogger.info("日志收集", "数据采集: 上传失败：--->" + length);
                            // This overwrites the saved failure rather than appending to it. The
                            // payload already contains the previous failure, because sendLogs
                            // prepended it.
                            LogPrefs.getInstance().setLog(content);
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        DataCenterLogger.info("日志收集", "上传成功:\n" + content);
                        LogPrefs.getInstance().clearLog();
                        LogPrefs.getInstance().clearLogCache();
                    }
                });
    }

    private String getUploadUrl() {
        if (sandbox) {
            return "https://sandbox-sdklog-v2.collector.example/";
        }
        return "https://sdk-log-v2.collector.example/";
    }

    /**
     * Size-triggered flushes restart the 60-second period from now. A new executor is created only
     * if the old one reports terminated after stopScheduler's wait of up to 2 seconds.
     */
    private void resetScheduler() {
        //任务取消
        stopScheduler();
        DataCenterLogger.info("日志收集", "收到消息，定时任务取消");
        if (scheduler != null && scheduler.isShutdown()) {
            DataCenterLogger.info("日志收集", "定时任务已经停止");
        }
        if (scheduler != null && scheduler.isTerminated()) {
            scheduler = null;
            startScheduler();
            DataCenterLogger.info("日志收集", "定时任务重新启动");
        }
    }

    private void sendLogs(String lastLogContent, boolean timer) {
        // Timer runs skip the reset, since they execute on the scheduler's own thread.
        if (!timer){
            resetScheduler();
        }

        String logInCache = LogPrefs.getInstance().getLog();
        // The saved failed payload goes first, so older entries stay ahead of new ones. If both
        // parts are empty, nothing is uploaded.
        String content = logInCache + lastLogContent;
        if (TextUtils.isEmpty(content)) {
            return;
        }

        upload(content);
    }

    /**
     * Holds listLock across the append, the cache read-modify-write and any flush, so concurrent
     * callers cannot interleave. Any exception clears the persisted cache.
     */
    void addLog(JSONObject log) {
        try {
            listLock.lock();
            logs.add(log);
            String allLogStr = LogPrefs.getInstance().getLogCache();
            int length = allLogStr.length();
            // The cache is reset before appending once it exceeds 50,000 chars. For example, at
            // 50,001 chars the new entry starts a fresh cache.
            if (length > 50000) {
                LogPrefs.getInstance().clearLogCache();
                allLogStr = "";
            }

            String recordRaw = allLogStr + "\n" + log.toString();
            LogPrefs.getInstance().setLogCache(recordRaw);
            DataCenterLogger.debugCaller("测试:线程" + Thread.currentThread().getName() + "----length:" + length + "---listSize:" + logs.size());
            if (isListFull()) {
                flush(false);
            }
        }catch (Exception e){
            LogPrefs.getInstance().clearLogCache();
        }finally {
            listLock.unlock();
        }
    }

    /**
     * flush takes no lock itself; the copy-on-write list iterates over a snapshot.
     */
    public void flush(boolean timer) {
        StringBuilder payload = new StringBuilder();
        for (JSONObject jsonObject : logs) {
            payload.append(jsonObject.toString()).append("\n");
        }
        logs.clear();
        if (cacheCleared) {
            LogPrefs.getInstance().clearLogCache();
            DataCenterLogger.debugCaller("测试:清除缓存");
        }
        sendLogs(payload.toString(),timer);
    }

    /**
     * Tries a graceful shutdown first. If the executor has not terminated after 2 seconds, or the
     * wait throws, shutdownNow interrupts running tasks. All exceptions are swallowed.
     */
    void stopScheduler() {
        try {
            if (scheduler != null) {
                scheduler.shutdown();
                try {
                    if (!scheduler.awaitTermination(2, TimeUnit.SECONDS)) {
                        scheduler.shutdownNow();
                    }
                } catch (Exception ie) {
                    scheduler.shutdownNow();
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
    }

    /**
     * 重试错误日志
     */
    public void retryCachedLogs() {
        // Empties the in-memory list and sends the saved failure plus the cache as one upload. If
        // that upload fails, the combined text becomes the new saved failure, so the cached
        // entries survive.
        try {
            String allLogStr = LogPrefs.getInstance().getLog();
            String cacheLog = LogPrefs.getInstance().getLogCache();
            cacheCleared = true;
            logs.clear();
            LogPrefs.getInstance().clearLogCache();
            DataCenterLogger.info("日志收集", "上传失败日志:\n" + allLogStr);
            DataCenterLogger.info("日志收集", "缓存日志:\n" + cacheLog);
            String allLog = allLogStr + cacheLog;
            if (TextUtils.isEmpty(allLog)) {
                return;
            }

            upload(allLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

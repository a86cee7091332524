/*
 * Process-wide holder of four executors, chosen by a task-type number from 1 to 4. The constructor
 * builds all four. execute2 and getCachedPool rebuild a pool that is null or shut down before
 * using it, so a caller that shuts one down gets a fresh one next time. runOnUiThreadIfActive is a
 * separate static helper that posts work to an Activity's main thread.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 线程管理器
 */
public class ThreadPoolManager {

    /**
     * 线程池对象，静态单例对象
     */
    private static ThreadPoolManager instance = null;

    /**
     * 任务类型 1 使用的线程池，固定 5 个线程
     */
    private ExecutorService cachedPool;
    /**
     * 任务类型 2 使用的线程池，单个线程按顺序执行任务
     */
    private ExecutorService fixedPool;
    /**
     * 任务类型 3 使用的线程池，缓存线程池，可灵活回收空闲线程，无可回收时新建线程
     */
    private ExecutorService singlePool;
    /**
     * 任务类型 4 使用的线程池，支持定时及周期性任务执行
     */
    private ScheduledExecutorService scheduledPool;

    /**
     * 创建缓存线程池，可灵活回收空闲线程，无则新建
     *
     * @return ExecutorService
     */
    private ExecutorService newCachedPool() {
        return Executors.newCachedThreadPool();
    }

    /**
     * 创建总大小固定的线程池
     *
     * @return ExecutorService
     */
    private ExecutorService newFixedPool() {
        return Executors.newFixedThreadPool(5);
    }

    /**
     * 创建单线程的线程池
     *
     * @return ExecutorService
     */
    private ExecutorService newSinglePool() {
        return Executors.newSingleThreadExecutor();
    }

    /**
     * 创建一个定长的线程池，支持定时及周期性任务执行
     *
     * @return ExecutorService
     */
    private ScheduledExecutorService newScheduledPool() {
        return Executors.newScheduledThreadPool(4);
    }

    private ThreadPoolManager() {
        // cachedPool receives the fixed five-thread pool, fixedPool the single-thread pool and
        // singlePool the cached pool, matching the type numbers in the field docs.
        cachedPool = newFixedPool();
        fixedPool = newSinglePool();
        singlePool = newCachedPool();
        scheduledPool = newScheduledPool();
    }

    /**
     * 返回线程池管理器实例
     */
    public static ThreadPoolManager getInstance() {
        // Checks once without the lock and again inside it, so later callers skip the class lock.
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }

        return instance;
    }

    /**
     * 切换到主线程运行，页面正在关闭时不执行
     *
     * @param context 上下文
     * @param runnable 要执行的任务
     */
    public static void runOnUiThreadIfActive(Context context, Runnable runnable) {
        // Only an Activity context runs the task; any other context, including null, drops it
        // silently, and so does an Activity that is finishing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(runnable);
        }
    }

    /**
     * 执行任务
     *
     * @param taskType 任务类型（1 到 4）
     * @param task 任务
     */
    public void execute2(int taskType, Runnable task) {
        // Task types outside 1 to 4 match no case, and the task is dropped without error.
        switch (taskType) {
            case 1:
                if (this.cachedPool == null || this.cachedPool.isShutdown()) {
                    this.cachedPool = newFixedPool();
                }
                // Type 1 runs up to five tasks at once; further tasks wait in the queue.
                this.cachedPool.execute(task);
                break;
            case 2:
                if (this.fixedPool == null || this.fixedPool.isShutdown()) {
                    this.fixedPool = newSinglePool();
                }
                this.fixedPool.execute(task);
                break;
            case 3:
                if (this.singlePool == null || this.singlePool.isShutdown()) {
                    this.singlePool = newCachedPool();
                }
                this.singlePool.execute(task);
                break;
            case 4:
                if (this.scheduledPool == null || this.scheduledPool.isShutdown()) {
                    this.scheduledPool = newScheduledPool();
                }
                // execute on a scheduled pool runs the task at once, with no delay; delayed or
                // periodic runs would need the pool's schedule methods, which this class does not
                // expose.
                this.scheduledPool.execute(task);
                break;
        }
    }

    /**
     * 返回缓存线程池
     *
     * @return ExecutorService 缓存线程池
     */
    @NonNull
    public ExecutorService getCachedPool() {
        // Returns the same pool that task type 3 uses, rebuilt the same way if it was shut down.
        if (this.singlePool == null || this.singlePool.isShutdown()) {
            this.singlePool = newCachedPool();
        }

        return this.singlePool;
    }
}

/*
 * Runs callbacks on the Android main thread and offers lazily built executors. runOnMain calls its
 * block at once when already on the main looper's thread, and otherwise posts it through a shared
 * Handler. runOnMainDelayed always posts, with a delay. The handler, the CPU count and each pool
 * live in kotlin Lazy holders, which are created on first read and reused afterwards.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ThreadUtils {

    private static final kotlin.Lazy mainHandler = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0) (new kotlin.jvm.functions.Function0() {
        public final Handler invoke() {
            return ThreadUtils.createMainHandler();
        }
    }));
    /**
     * The pool size is the processor count plus one, read once: 8 processors give 9 threads for
     * both the fixed and the scheduled pool.
     */
    private static final kotlin.Lazy cpuCount = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0) (new kotlin.jvm.functions.Function0() {
        public final Integer invoke() {
            return ThreadUtils.computeCpuCount();
        }
    }));
    private static final kotlin.Lazy fixedPool = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0) (new kotlin.jvm.functions.Function0() {
        public final ExecutorService invoke() {
            return ThreadUtils.createFixedPool();
        }
    }));
    private static final kotlin.Lazy cachedPool = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0) (new kotlin.jvm.functions.Function0() {
        public final ExecutorService invoke() {
            return ThreadUtils.createCachedPool();
        }
    }));
    private static final kotlin.Lazy singlePool = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0) (new kotlin.jvm.functions.Function0() {
        public final ExecutorService invoke() {
            return ThreadUtils.createSinglePool();
        }
    }));
    private static final kotlin.Lazy scheduledPool = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0) (new kotlin.jvm.functions.Function0() {
        public final ScheduledExecutorService invoke() {
            return ThreadUtils.createScheduledPool();
        }
    }));

    private static final Handler getMainHandler() {
        return (Handler)mainHandler.getValue();
    }

    private static final int getCpuCount() {
        return ((Number)cpuCount.getValue()).intValue();
    }

    private static final Handler createMainHandler() { 
        return new Handler(Looper.getMainLooper()); 
    }

    private static final boolean isMainThread() {
        // Compares thread identity with the main looper's thread, so the check works from any
        // thread, including one without a Looper.
        Thread mainThread = Looper.getMainLooper().getThread();
        Thread currentThread = Thread.currentThread();
        return mainThread == currentThread;
    }

    public static final <T> void runOnMain(T value, Function1<? super T, Unit> block) {
        if (isMainThread()) {
            // On the main thread the block runs synchronously before runOnMain returns; from other
            // threads it runs later, after messages already queued on the main looper.
            block.invoke(value);
        } else {
            getMainHandler().post((Runnable)(new Runnable() {
                public final void run() {
                    invokeBlock(block, value);
                }
            }));
        }

    }

    private static final void invokeBlock(Function1 block, Object value) {
        block.invoke(value);
    }

    public static final <T> void runOnMainDelayed(final T value, long delayMillis, final Function1<? super T, Unit> block) {
        // Posts even when called on the main thread, so the block never runs inside this call;
        // delayMillis counts from the moment of posting.
        getMainHandler().postDelayed(new Runnable() {
            public final void run() {
                invokeBlockDelayed(block, value);
            }
        }, delayMillis);
    }

    private static final void invokeBlockDelayed(Function1 block, Object value) {
        block.invoke(value);
    }

    private static final ExecutorService createFixedPool() { 
        // Keeps a fixed number of threads, and tasks beyond that wait in the queue.
        return Executors.newFixedThreadPool(getCpuCount());
    }

    private static final ExecutorService createCachedPool() {
        // Threads are created on demand and reused while idle.
        return Executors.newCachedThreadPool();
    }

    private static final ExecutorService createSinglePool() {
        // Tasks run one at a time, in the order they were submitted.
        return Executors.newSingleThreadExecutor();
    }

    private static final ScheduledExecutorService createScheduledPool() {
        return Executors.newScheduledThreadPool(getCpuCount());
    }

    // CPU 核心数加一，用作线程池大小
    private static final int computeCpuCount() { 
        return Runtime.getRuntime().availableProcessors() + 1; 
    }

}

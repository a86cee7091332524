/*
 * Process-wide holder of thread pools, created lazily on the first getInstance call through a
 * check, lock, check sequence. Construction builds four pools at once: five fixed threads, one
 * single thread, a cached pool and four scheduled threads. The two getters hand out the fixed and
 * single pools, rebuilding either one if it has been shut down.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ExecutorHolder {
	private static ExecutorHolder instance;
	private ExecutorService fixedPool = newFixedPool();
	private ExecutorService singleExecutor = newSinglePool();
	private ExecutorService cachedPool = newCachedPool();
	private ScheduledExecutorService scheduledPool = newScheduledPool();

	private ExecutorHolder() {}

	private ExecutorService newCachedPool() {
		return Executors.newCachedThreadPool();
	}

	private ExecutorService newFixedPool() {
		return Executors.newFixedThreadPool(5);
	}

	private ScheduledExecutorService newScheduledPool() {
		return Executors.newScheduledThreadPool(4);
	}

	private ExecutorService newSinglePool() {
		return Executors.newSingleThreadExecutor();
	}

	public static ExecutorHolder getInstance() {
		if (instance == null) {
			synchronized (ExecutorHolder.class) {
				if (instance == null) {
					instance = new ExecutorHolder();
				}
			}
		}
		return instance;
	}

	public @NonNull ExecutorService getFixedPool() {
		// If a caller shuts down the returned pool, the next call sees isShutdown and swaps in a
		// new pool of the same size.
		if (fixedPool == null || fixedPool.isShutdown()) {
			fixedPool = newFixedPool();
		}
		return fixedPool;
	}

	public @NonNull ExecutorService getSinglePool() {
		if (singleExecutor == null || singleExecutor.isShutdown()) {
			singleExecutor = newSinglePool();
		}
		return singleExecutor;
	}
}

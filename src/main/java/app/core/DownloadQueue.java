package app.core;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The resource downloads waiting to run. They wait until start(), then run one after another on
 * a background thread; stop() takes no more and drops those still waiting for start(), while
 * those already started run to their end.
 */
public final class DownloadQueue {
    private static final DownloadQueue INSTANCE = new DownloadQueue();

    private final Queue<Runnable> pending = new ArrayDeque<>();
    private ExecutorService executor;

    private DownloadQueue() {
    }

    public static DownloadQueue getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Runnable task) {
        if (executor != null) {
            executor.execute(task);
        } else {
            pending.add(task);
        }
    }

    public synchronized void start() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        Runnable task;
        while ((task = pending.poll()) != null) {
            executor.execute(task);
        }
    }

    public synchronized void stop() {
        pending.clear();
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
}

/*
 * Runs tasks on two single-thread executors, so tasks submitted with the same index run one at a
 * time, in submission order.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class SerialExecutors {
    static AtomicInteger counter = new AtomicInteger(0);

    private static final int MAX_THREAD_IDX = 2;
    private static final ExecutorService[] executors = new ExecutorService[MAX_THREAD_IDX];

    static {
        for (int idx = 0; idx < MAX_THREAD_IDX; idx++) {
            executors[idx] = Executors.newSingleThreadExecutor(new NamedThreadFactory());
        }
    }

    public static void execute(int timeIndex, Runnable task) {
        // The remainder can be negative, hence abs: index -3 gives -1 and then 1, while index 4
        // gives 0.
        int index = Math.abs(timeIndex % MAX_THREAD_IDX);
        executors[index].submit(task);
    }
}

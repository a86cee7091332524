/*
 * Runs a queue of Task runnables on new threads and reports onFinish or onCancel to a
 * TaskCallback. In SYNC mode tasks run one at a time, each onTaskDone starting the next. In ASYNC
 * mode all start together and onTaskDone counts completions. Tasks must be added before start.
 * After execute each task sleeps the timeout and then calls stop unless it was cancelled, so a
 * task that is not cancelled in time cancels the whole run. Callbacks are posted to the main
 * looper when android.os.Build can be loaded, otherwise called directly.
 */
package oms.mmc.fast.base.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

public class MultiAsyncTask implements TaskController {
    private InvokeMode mode;
    private TaskCallback listener;
    /**
     * SYNC removes each task as it starts; ASYNC keeps every task, so its size stays the total
     * count.
     */
    private ArrayDeque<Task> taskQueue = new ArrayDeque<Task>();
    private final Object startLock = new Object();
    private final Object stateLock = new Object();
    private int finishedCount = 0;
    /**
     * Copied into each task by addTask as the wait after execute before that task calls stop.
     */
    private int timeoutMillis = 5000;
    private boolean running = false;


    public MultiAsyncTask(InvokeMode mode, TaskCallback listener) {
        this.mode = mode;
        this.listener = listener;
    }

    private void notifyFinish() {
        try {
            // On Android the callback is delivered on the main thread
            Class.forName("android.os.Build");
            // Cleared before posting so that onTaskDone or stop arriving meanwhile returns without
            // effect.
            this.running = false;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable()
            {
                public void run()
                {
                    MultiAsyncTask.this.listener.onFinish();
                }
            });
        } catch (ClassNotFoundException e) {
            this.listener.onFinish();
            // The non-Android path clears running here.
            this.running = false;
        }
    }

    @Override
    public void stop() {
        synchronized(this.stateLock)
        {
            // Only the first stop during a run delivers onCancel; later calls find running false.
            if (this.running) {
                this.running = false;
                try
                {
                    // On Android the callback is delivered on the main thread
                    Class.forName("android.os.Build");
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable()
                    {
                        public void run()
                        {
                            MultiAsyncTask.this.listener.onCancel();
                        }
                    });

                    return;
                }
                catch (ClassNotFoundException e)
                {
                    this.listener.onCancel();
                }
            }
        }
    }

    @Override
    public void onTaskDone() {
        synchronized (this.stateLock) {
            if (!this.running)
                return;
            switch (this.mode) {
                case SYNC: {
                    if (this.taskQueue.isEmpty())
                        notifyFinish();
                    else {
                        Task task = this.taskQueue.pollFirst();
                        new Thread(task).start();
                    }
                    break;
                }
                case ASYNC: {
                    this.finishedCount += 1;
                    // With three ASYNC tasks, the third onTaskDone makes the count 3 and equal to
                    // the queue size, so finish is reported.
                    if (this.finishedCount == this.taskQueue.size())
                        notifyFinish();
                    break;
                }
            }
        }
    }

    public void addTask(Task task) {
        // Tasks added while running are ignored.
        if (!this.running) {
            task.setController(this);
            task.setDelay(this.timeoutMillis);
            this.taskQueue.add(task);
        }
    }

    public void start() {
        synchronized (this.stateLock) {
            this.running = true;
            // Resetting the count lets a restart count from zero. With an empty queue running
            // stays true and no callback is sent.
            this.finishedCount = 0;
            if (this.taskQueue.isEmpty())
                return;
            switch (this.mode) {
                case SYNC: {
                    Task task = this.taskQueue.pollFirst();
                    new Thread(task).start();
                    break;
                }
                case ASYNC:
                    for (Task task : this.taskQueue) {
                        new Thread(task).start();
                    }
                    break;
            }
        }
    }
    public abstract static class Task implements Runnable {
        /**
         * -1 means run does not wait or call stop; addTask replaces it with the controller's
         * timeout.
         */
        private int delay = -1;
        private TaskController controller;
        private boolean cancelled = false;

        public abstract void execute();

        /**
         * Cancelling is how a task reports completion: it marks itself, so its pending stop is
         * skipped, and advances the controller.
         */
        public void cancel() {
            this.cancelled = true;
            if (this.controller != null)
                this.controller.onTaskDone();
        }

        public void setDelay(int delay) { this.delay = delay; }

        public void setController(TaskController controller) { this.controller = controller; }

        public void run() {
            execute();
            if (this.delay != -1)
                try {
                    Thread.sleep(this.delay);
                    // A task cancelled before its wait ends skips stop; otherwise the whole run is
                    // cancelled.
                    if (!this.cancelled)
                        this.controller.stop();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
        }
    }



    public static abstract interface TaskCallback {
        public abstract void onFinish();

        public abstract void onCancel();
    }

    public static enum InvokeMode {
        SYNC,
        ASYNC;
    }
}

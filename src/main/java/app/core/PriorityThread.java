package app.core;

final class PriorityThread extends Thread {
    PriorityThread(Runnable runnable, String name) {
        super(runnable, name);
    }

    @Override
    public final void run() {
        // It is set inside run so it applies to the new thread, not the one that created it.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}

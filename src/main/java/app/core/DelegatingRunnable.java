/*
 * Runnable that forwards run() to the task reached through its container's target field.
 */
package app.core;

/**
 * Simple runnable wrapper.
 */
class DelegatingRunnable implements Runnable {
    final RunnableContainer outer;

    DelegatingRunnable(RunnableContainer container) {
        outer = container;
    }

    @Override
    public void run() {
        outer.target.task.run();

    }
}

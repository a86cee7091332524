/*
 * Runs subclass work once through execute and holds a delegate Runnable that fires when runAndDone
 * marks that work finished.
 */
package app.core;

public abstract class DeferredRunnable implements Runnable {

    private Runnable mDelegatedRunnable;
    // 0：未开始，1：已开始，2：已完成
    private byte mState = 0;

    public void reset() {
        mState = 0;
    }

    public void runAndDone() {
        if (mDelegatedRunnable != null) {
            mDelegatedRunnable.run();
        }
        mState = 2;
    }

    public void setDelegatedRunnable(Runnable runnable) {
        mDelegatedRunnable = runnable;
    }

    public void execute() {
        execute(null);
    }

    /**
     * A null argument keeps the delegate already stored; in state 1 the call only records it for
     * runAndDone, and in state 2 it runs at once.
     */
    public void execute(Runnable runnable) {
        if (runnable != null) {
            mDelegatedRunnable = runnable;
        }
        switch (mState) {
            case 1:
                break;
            case 2:
                runAndDone();
                break;
            default:
                // case 0
                mState = 1;
                run();
        }
    }
}

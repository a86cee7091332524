/*
 * Runnable that, while holding the owner's lock, passes the pending result's value to the owner's
 * callback when one is set; otherwise it does nothing.
 */
package app.core;

final class ResultNotifier implements Runnable {
    final PendingResult2 result;
    final ResultOwner owner;

    ResultNotifier(ResultOwner owner, PendingResult2 pendingResult) {
        this.result = pendingResult;
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (owner.getLock()) {
            if (owner.getCallback() != null) {
                owner.getCallback().onSuccess(result.getResult());
            }
        }
    }
}

package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

import anetwork.channel.entity.RequestConfig;

/**
 * Stand-in for ANetwork's RequestContext (Alibaba's ANet network SDK isn't served; the code names it
 * RequestHolder in app.core): one request's settings, sequence number, done flag, the link to the
 * client (callback) and the task now running for it, which cancelTask() cancels.
 */
class RequestHolder {
    final AtomicBoolean isDone = new AtomicBoolean(false);
    RequestConfig config;
    String seqNum;
    RequestSession callback;
    volatile CancelableTask runningTask;

    void cancelTask() {
        CancelableTask task = runningTask;
        runningTask = null;
        if (task != null) {
            task.cancel();
        }
    }
}

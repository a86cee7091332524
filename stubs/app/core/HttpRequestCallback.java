package app.core;

import anet.channel.RequestCb;
import anet.channel.statist.RequestStatistic;
import anetwork.channel.aidl.DefaultFinishEvent;

/**
 * Stand-in for ANetwork's NetworkTask response callback (Alibaba's ANet network SDK isn't served; the
 * code names it HttpRequestCallback in app.core): when the connection ends, the request is marked
 * done (unless a timeout came first), its statistics closed with the outcome, and its end goes to
 * the client.
 */
class HttpRequestCallback implements RequestCb {
    private final CancelableRequestTask task;

    HttpRequestCallback(CancelableRequestTask task) {
        this.task = task;
    }

    @Override
    public void onFinish(int code, String msg, RequestStatistic rs) {
        if (task.request.isDone.compareAndSet(false, true)) {
            if (rs.isDone.compareAndSet(false, true)) {
                rs.statusCode = code;
                rs.msg = msg;
                rs.rspEnd = System.currentTimeMillis();
            }
            task.request.callback.onFinish(new DefaultFinishEvent(code, msg, task.netRequest));
        }
    }
}

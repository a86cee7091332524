/*
 * Runnable that finishes a request as timed out with code -202, unless something else finished it
 * first. The task-level done flag decides whether the timeout wins. The statistic's own flag
 * separately ensures the timeout status and exception statistic are recorded at most once.
 */
package app.core;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.ExceptionStatistic;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.ALog;
import anet.channel.util.ErrorConstant;

import anetwork.channel.aidl.DefaultFinishEvent;

class TimeoutTask implements Runnable {
    final RequestTaskHolder task;

    TimeoutTask(RequestTaskHolder task) {
        this.task = task;
    }

    @Override
    public void run() {
        // compareAndSet makes this a no-op once the request is done, so this runnable fires the
        // finish callback at most once.
        if (this.task.requestTask.isDone.compareAndSet(false, true)) {
            RequestStatistic statistics = this.task.requestTask.config.requestStatistic;
            if (statistics.isDone.compareAndSet(false, true)) {
                statistics.statusCode = -202;
                statistics.msg = ErrorConstant.getErrMsg(-202);
                statistics.rspEnd = System.currentTimeMillis();
                ALog.e("anet.UnifiedRequestTask", "task time out", this.task.requestTask.seqNum, "rs", statistics);
                AppMonitor.getInstance().commitStat(new ExceptionStatistic(-202, null, statistics, null));
            }
            // The task is cancelled before the callback, so the caller gets the -202 finish event
            // after the request has been stopped.
            this.task.requestTask.cancelTask();
            this.task.requestTask.callback.onFinish(new DefaultFinishEvent(-202, null, this.task.requestTask.config.getRequest()));
        }
    }
}

/*
 * Runnable that PayOrderPoller posts after an unpaid reply, starting the next poll with attempt
 * plus one.
 */
package app.core;

class PollRetryOne implements Runnable {
    final PayOrderPoller poller;

    PollRetryOne(PayOrderPoller poller) {
        this.poller = poller;
    }

    @Override
    public void run() {
        PayOrderPoller p = poller;
        PayApi.pollOrder(p.context, p.tag, p.handler, p.orderId, p.userId, p.attempt + 1, p.callback);
    }
}

/*
 * Runnable task that sends one network request for a RequestHolder and can be cancelled from
 * another thread. The constructor takes the holder's configured request. run attaches any stored
 * cookie, stamps timing stats and hands the request to HttpConnector with a callback bound to this
 * task. cancel raises a flag that stops a later run and cancels the in-flight handle if one has
 * been set.
 */
package app.core;

import android.text.TextUtils;

import anet.channel.request.Cancelable;
import anet.channel.request.Request;
import anet.channel.util.StringUtils;

public class CancelableRequestTask implements CancelableTask {

    /**
     * 标记该任务是否已被取消
     */
    private volatile boolean cancelled = false;

    /**
     * Handle of the in-flight call; null until assigned, and volatile so cancel on another thread
     * sees it once it is set.
     */
    volatile Cancelable cancelable = null;

    RequestHolder request;

    /**
     * Starts as the holder's request and is replaced by the request rebuilt with the merged Cookie
     * header.
     */
    Request netRequest;

    int retryCount = 0;

    int sendCount = 0;


    public CancelableRequestTask(RequestHolder request) {
        this.request = request;
        this.netRequest = request.config.getRequest();
    }

    @Override
    public void cancel() {
        this.cancelled = true;
        if (this.cancelable != null) {
            cancelable.cancel();
        }
    }

    @Override
    public void run() {

        // A cancel that arrives before run skips the send entirely.
        if (cancelled) {
            return;
        }

        if (request.config.isCookieEnabled()) {
            String cookie = CookieMonitorState.getCookie(request.config.getUrl());
            if (!TextUtils.isEmpty(cookie)) {
                Request.Builder builder = netRequest.newBuilder();
                // Merges with any Cookie header already present: existing "a=1" and stored "b=2"
                // give "a=1; b=2". Without an existing header, the stored cookie is used alone.
                String tmpCookie = netRequest.getHeaders().get("Cookie");
                builder.addHeader("Cookie", !TextUtils.isEmpty(tmpCookie) ? StringUtils.concatString(tmpCookie, "; ", cookie) : cookie);
                netRequest = builder.build();
            }
        }
        netRequest.rs.degraded = 2;
        // Records how long the request waited between its start stamp and the moment it is sent.
        netRequest.rs.sendBeforeTime = System.currentTimeMillis() - netRequest.rs.reqStart;

        anet.channel.session.HttpConnector.connect(netRequest, new HttpRequestCallback(this));
    }


}

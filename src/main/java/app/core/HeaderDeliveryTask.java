/*
 * Runnable that forwards a status code and header map to a remote listener, wrapped in a
 * ParcelableHeader so they can be passed across Binder.
 */
package app.core;

import android.os.RemoteException;

import anetwork.channel.aidl.ParcelableHeader;

import java.util.Map;

/**
 * 响应头送达任务：通过回调将状态码与响应头传给客户端
 */
class HeaderDeliveryTask implements Runnable {
    final RequestSession owner;
    final anetwork.channel.aidl.d callback;
    final int statusCode;
    final Map headers;

    HeaderDeliveryTask(RequestSession requestSession, anetwork.channel.aidl.d listener, int code, Map headerMap) {
        this.owner = requestSession;
        this.callback = listener;
        this.statusCode = code;
        this.headers = headerMap;
    }

    @Override
    public void run() {
        try {
            // The status code is sent both as its own argument and inside the header object; a
            // RemoteException ends the task quietly.
            this.callback.be(this.statusCode, new ParcelableHeader(this.statusCode, this.headers));
        } catch (RemoteException e) {
        }
    }
}

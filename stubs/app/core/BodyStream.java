package app.core;

import android.os.RemoteException;

import java.util.LinkedList;

import anet.channel.bytes.ByteArray;
import anetwork.channel.aidl.ParcelableInputStream;
import anetwork.channel.entity.RequestConfig;

/**
 * Stand-in for ANetwork's ParcelableInputStreamImpl (Alibaba's ANet network SDK isn't served; the
 * code names it BodyStream in app.core): the response body stream handed to the client; it keeps
 * the expected length and queues the chunks appended to it until it is closed.
 */
class BodyStream implements ParcelableInputStream {
    private final LinkedList<ByteArray> chunks = new LinkedList<>();
    private RequestConfig config;
    private int contentLength;
    private boolean closed;

    void init(RequestConfig config, int contentLength) {
        this.config = config;
        this.contentLength = contentLength;
    }

    synchronized void append(ByteArray chunk) {
        if (!closed) {
            chunks.add(chunk);
        }
    }

    synchronized void close() throws RemoteException {
        closed = true;
        chunks.clear();
    }
}

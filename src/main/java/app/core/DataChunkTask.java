/*
 * Delivers one received data chunk to a remote listener in one of two modes, chosen by the owning
 * session's useStream flag: as a single progress event, or by feeding a BodyStream kept on the
 * session. The first streamed task creates owner.bodyStream and later ones append to it, so the
 * tasks of one session need to run one at a time, in chunk order.
 */
package app.core;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultProgressEvent;

/**
 * 数据块下发任务：非流模式下以进度事件回调；流模式下首块创建 BodyStream 交给客户端，后续块追加写入。
 */
class DataChunkTask implements Runnable {
    final RequestSession owner;
    final int index;
    final ByteArray chunk;
    final int total;
    final anetwork.channel.aidl.d callback;

    DataChunkTask(RequestSession requestSession, int chunkIndex, ByteArray byteArray, int totalSize, anetwork.channel.aidl.d listener) {
        this.owner = requestSession;
        this.index = chunkIndex;
        this.chunk = byteArray;
        this.total = totalSize;
        this.callback = listener;
    }

    @Override
    public void run() {
        if (!this.owner.useStream) {
            try {
                // The event carries the chunk index, its data length, the total size and the raw
                // buffer; a RemoteException is dropped.
                this.callback.bz(new DefaultProgressEvent(this.index, this.chunk.getDataLength(), this.total, this.chunk.getBuffer()));
                return;
            } catch (RemoteException e) {
                return;
            }
        }
        try {
            if (this.owner.bodyStream == null) {
                this.owner.bodyStream = new BodyStream();
                // The stream is initialised and given the first chunk before it is handed to
                // callback.z, so the listener receives it already holding data.
                this.owner.bodyStream.init(this.owner.streamConfig, this.total);
                this.owner.bodyStream.append(this.chunk);
                this.callback.z(this.owner.bodyStream);
                return;
            }
            this.owner.bodyStream.append(this.chunk);
        } catch (Exception e2) {
            // On any failure the stream is closed, and a failure while closing is ignored.
            if (this.owner.bodyStream != null) {
                try {
                    this.owner.bodyStream.close();
                } catch (RemoteException e3) {
                }
            }
        }
    }
}

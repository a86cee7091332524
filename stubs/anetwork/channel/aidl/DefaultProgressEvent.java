// Stand-in for ANetwork's anetwork.channel.aidl.DefaultProgressEvent (Alibaba's ANet network SDK
// isn't served): holds one received chunk of a response (its index, size, the total and the bytes).
package anetwork.channel.aidl;

public class DefaultProgressEvent {
    private final int index;
    private final int size;
    private final int total;
    private final byte[] bytedata;

    public DefaultProgressEvent(int index, int size, int total, byte[] bytedata) {
        this.index = index;
        this.size = size;
        this.total = total;
        this.bytedata = bytedata;
    }
}

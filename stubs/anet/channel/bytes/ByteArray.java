// Stand-in for ANet's anet.channel.bytes.ByteArray (Alibaba's ANet network SDK isn't served): a
// byte buffer and the length of the data in it.
package anet.channel.bytes;

public class ByteArray {
    private byte[] buffer;
    private int dataLength;

    public byte[] getBuffer() {
        return buffer;
    }

    public int getDataLength() {
        return dataLength;
    }
}

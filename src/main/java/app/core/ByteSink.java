/*
 * Byte output target: write single bytes or array slices, query size and position, and release it.
 */
package app.core;

public interface ByteSink {
    public int size();

    public void write(byte[] data, int offset, int length);

    public void writeByte(byte value);

    public int position();

    public void release();
}

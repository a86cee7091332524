/*
 * Abstract sink for binary output, accepting either a slice of a byte array or a ByteBuffer.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 二进制数据输出处理程序
 *
 */
public abstract class ByteSink2 {

    /**
     * pos and len select the part of bytes that is written.
     */
    public abstract void writeBytes(byte[] bytes, int pos, int len) throws IOException;

    public abstract void writeBuffer(ByteBuffer data) throws IOException;
}

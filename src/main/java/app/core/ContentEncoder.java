package app.core;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 消息体编码接口
 */
public interface ContentEncoder {
    /**
     * 返回消息编码类型
     */
    String getMessageEncoding();

    /**
     * 包装输出流
     *
     * @param outputStream 原始输出流
     * @return 包装后的输出流
     */
    OutputStream wrapOutputStream(OutputStream outputStream) throws IOException;
}

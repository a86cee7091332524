package app.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * 消息体解码接口 (the reading side of ContentEncoder)
 */
public interface ContentDecoder {
    /**
     * 返回消息编码类型
     */
    String getMessageEncoding();

    /**
     * 包装输入流
     */
    InputStream wrapInputStream(InputStream inputStream) throws IOException;
}

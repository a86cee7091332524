package app.core;

import java.io.IOException;

/**
 * Reads a number from a JSON document.
 *
 * 解析数字于文档读取
 */
public interface NumberReader {
    /**
     * read number.
     * @param reader the reader positioned at the number
     * @return the number read
     */
    Number readNumber(JsonStreamReader reader) throws IOException;
}

package app.core;
import com.google.gson.stream.JsonReader;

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
    Number readNumber(JsonReader reader) throws IOException;
}

/*
 * Writes one-line log records to a file under a configured directory. configure sets the
 * directory, file name and tag shared by every later call, and until the name and tag are
 * non-empty all writes are dropped without notice. Each record is the tag, then ", " before each
 * message, then a newline. All methods lock the class, and the file is overwritten instead of
 * appended to once an append would pass the size limit.
 */
package app.core;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileLogger {
    /**
     * 50 * 1024 = 51,200.
     */
    private static final long MAX_FILE_SIZE = 50 * 1024L;

    private static String logDirectory = "";
    private static String logFileName = "";
    private static String logTag = "";

    public static synchronized void writeLog(String msg) {
        List<String> logs = new ArrayList<>();
        logs.add(msg);
        flushToFile(logs);
    }

    public static synchronized void configure(String directory, String fileName, String tag) {
        logDirectory = directory;
        logFileName = fileName;
        logTag = tag;
    }

    public static synchronized void writeException(Throwable e) {
        List<String> logs = new ArrayList<>();
        String stackTrace;
        if (e != null) {
            StringWriter writer = new StringWriter();
            // A null throwable logs an empty string, so the record is just "tag, ".
            e.printStackTrace(new PrintWriter(writer));
            stackTrace = writer.toString();
        } else {
            stackTrace = "";
        }
        logs.add(stackTrace);
        flushToFile(logs);
    }

    private static synchronized void flushToFile(List<String> logs) {
        if (!android.text.TextUtils.isEmpty(logFileName) && !android.text.TextUtils.isEmpty(logTag)) {
            // The tag "T" with the message "x" gives "T, x\n".
            StringBuffer buffer = new StringBuffer();
            buffer.append(logTag);
            Iterator<String> iterator = logs.iterator();
            while (iterator.hasNext()) {
                buffer.append(", " + iterator.next());
            }
            buffer.append("\n");
            try {
                File directory = new File(logDirectory);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                File logFile = new File(logDirectory, logFileName);
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                long length = logFile.length();
                Writer writer;
                // 未超过大小上限时追加，否则覆盖重写
                if (buffer.length() + length <= MAX_FILE_SIZE) {
                    writer = new FileWriter(logFile, true);
                } else {
                    writer = new FileWriter(logFile);
                }
                writer.write(buffer.toString());
                writer.flush();
                writer.close();
                return;
            } catch (Exception e) {
                return;
            }
        }
    }
}

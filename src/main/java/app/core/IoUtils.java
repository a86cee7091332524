package app.core;

import java.io.Closeable;
import java.io.IOException;

/** Closes writers and streams, ignoring null and errors on close. */
public final class IoUtils {
    private IoUtils() {
    }

    public static void closeWriter(Closeable writer) {
        closeStream(writer);
    }

    public static void closeStream(Closeable stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

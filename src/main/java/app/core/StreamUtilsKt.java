/*
 * Copies an InputStream into an OutputStream through a buffer, or reads a whole stream into a byte
 * array. Any exception, checked ones included, is rethrown unchanged without being declared.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtilsKt {
    public static final long copyTo(InputStream inputStream, OutputStream outputStream, int bufferSize) {
        try {
            Intrinsics.checkNotNullParameter(inputStream, "<this>");
            Intrinsics.checkNotNullParameter(outputStream, "out");
            byte[] buffer = new byte[bufferSize];
            long copied = 0;
            // The loop ends when read returns -1. The result is the total written; for example,
            // 10000 bytes with an 8192 buffer take reads of 8192 and 1808.
            for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
                outputStream.write(buffer, 0, read);
                copied += read;
            }
            return copied;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static long copyTo$default(InputStream inputStream, OutputStream outputStream, int bufferSize, int mask, Object marker) {
        // Bit 2 of mask marks bufferSize as omitted, in which case 8192 is used; readBytes passes
        // mask 2, so its 0 is replaced.
        if ((mask & 2) != 0) {
            bufferSize = 8192;
        }
        return copyTo(inputStream, outputStream, bufferSize);
    }

    public static final byte[] readBytes(InputStream inputStream) {
        try {
            Intrinsics.checkNotNullParameter(inputStream, "<this>");
            // The initial capacity is the larger of 8192 and available(), an estimate only; the
            // output buffer still grows as needed.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
            copyTo$default(inputStream, byteArrayOutputStream, 0, 2, null);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            return byteArray;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

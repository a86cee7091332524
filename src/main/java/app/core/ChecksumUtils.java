/*
 * Computes the CRC-32 of a byte array, either as the raw value or as lowercase hex.
 */
package app.core;

import java.io.IOException;
import java.util.zip.CRC32;

public class ChecksumUtils {
    public static String crc32Hex(byte[] data) throws IOException {
        // Leading zeros are dropped, so a checksum of 0x0000ABCD becomes "abcd", not eight digits.
        return Long.toHexString(crc32(data));
    }

    public static long crc32(byte[] data) throws IOException {
        CRC32 crc32 = new CRC32();
        crc32.update(data);
        return crc32.getValue();
    }
}

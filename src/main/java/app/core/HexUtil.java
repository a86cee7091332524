/*
 * Converts between byte arrays and lowercase hexadecimal strings, two characters per byte.
 */
package app.core;

public final class HexUtil {

    public static String toHex(byte[] bytesArray) {

        int len = bytesArray.length;
        String chars = "0123456789abcdef";
        StringBuilder sb = new StringBuilder(2 * len);
        for (byte bt : bytesArray) {
            // Masking turns the signed byte into 0..255, so -1 becomes 255 and prints as "ff"
            // instead of indexing with a negative value.
            int currentBt = bt & 0xFF;
            sb.append(chars.charAt(currentBt >> 4)).append(chars.charAt(currentBt & 0x0F));
        }
        return sb.toString();
    }

    //conversion from string representation of bytes to array of bytes
    public static byte[] fromHex(String hex) {
        char[] chars = hex.toCharArray();
        // Only whole pairs are read; a trailing odd character is ignored, so "abc" yields one
        // byte.
        byte[] bytes = new byte[chars.length / 2];
        for (int i = 0; i < bytes.length; i++) {
            int x = Character.digit(chars[i * 2], 16) << 4 |
                    Character.digit(chars[i * 2 + 1], 16);
            if (x > 127) { x -= 256; }
            bytes[i] = (byte) x;
        }
        return bytes;
    }
}

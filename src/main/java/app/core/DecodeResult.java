/*
 * Package-private holder of a success flag and a byte array; the array is stored and returned as
 * given, without a copy.
 */
package app.core;

/**
 * 内部结果数据类
 */
final class DecodeResult {
    private final boolean success;
    private final byte[] data;


    DecodeResult(boolean success, byte[] data) {
        this.success = success;
        this.data = data;
    }

    boolean isSuccess() {
        return success;
    }

    byte[] getData() {
        return data;
    }

}

package app.core;

/**
 * Reads raw bytes stored under a key.
 */
public interface RemoteDataApi {

    /** Returns all bytes stored under {@code key}. */
    Object fetchAll(String key, SuspendContinuation<? super byte[]> continuation);

    /** Returns a range of the bytes stored under {@code key}. */
    Object fetchRange(String key, long offset, long length, SuspendContinuation<? super byte[]> continuation);
}

package app.core;

import kotlin.coroutines.Continuation;

/**
 * Reads raw bytes stored under a key.
 */
public interface RemoteDataApi {

    /** Returns all bytes stored under {@code key}. */
    Object fetchAll(String key, Continuation<? super byte[]> continuation);

    /** Returns a range of the bytes stored under {@code key}. */
    Object fetchRange(String key, long offset, long length, Continuation<? super byte[]> continuation);
}

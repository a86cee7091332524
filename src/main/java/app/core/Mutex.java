/*
 * Defines a lock with an optional owner token. lock suspends through a Continuation and returns
 * Object, tryLock and isLocked answer at once, and unlock releases the lock. MutexDefaults
 * supplies static entry points for calls that leave out the owner argument.
 */
package app.core;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Mutex {

    // Bit 0 of mask set means the owner argument was omitted and defaults to null.
    public final class MutexDefaults {

        public static Object lockDefault(Mutex mutex, Object obj, Continuation continuation, int mask, Object marker) {
            // A non-null marker means a super call with default arguments, which these helpers
            // reject.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
            }
            if ((mask & 1) != 0) {
                obj = null;
            }
            return mutex.lock(obj, continuation);
        }

        public static boolean tryLockDefault(Mutex mutex, Object obj, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock");
            }
            if ((mask & 1) != 0) {
                obj = null;
            }
            return mutex.tryLock(obj);
        }

        public static void unlockDefault(Mutex mutex, Object obj, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
            }
            if ((mask & 1) != 0) {
                obj = null;
            }
            mutex.unlock(obj);
        }
    }

    /**
     * Follows Kotlin's suspending-call shape, where the Continuation receives the result if the
     * lock is taken later.
     */
    Object lock(Object obj, Continuation<? super Unit> continuation);

    boolean tryLock(Object obj);

    boolean isLocked();

    void unlock(Object obj);
}
